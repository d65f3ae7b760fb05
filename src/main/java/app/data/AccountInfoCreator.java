/*
 * Rebuilds an AccountInfo by walking tagged parcel fields until the end position from the header.
 * Known ids fill local variables; unknown ids are skipped, and the object is built only after the
 * end check.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * Reads what AccountInfo.writeToParcel writes: id 2 name, 3 type, 4 version. Other ids are
 * skipped; absent ones leave null or 0.
 */
public final class AccountInfoCreator implements Parcelable.Creator<AccountInfo>
{
	@Override
	public final AccountInfo createFromParcel(Parcel parcel)
	{
		// end is the data position where this object's fields stop; it bounds the loop and is
		// verified by checkEnd.
		int end = ParcelReader.readHeader(parcel);
		String accountName = null;
		String accountType = null;
		int version = 0;

		// A repeated id overwrites the earlier value, so the last occurrence wins.
		while (parcel.dataPosition() < end)
		{
			int header = parcel.readInt();
			// The cast keeps only the low 16 bits as the field id, e.g. a header whose low 16 bits
			// are 3 selects accountType.
			switch ((char) header)
			{
				case 2:
					accountName = ParcelReader.readString(parcel, header);
					break;
				case 3:
					accountType = ParcelReader.readString(parcel, header);
					break;
				case 4:
					version = ParcelReader.readInt(parcel, header);
					break;
				default:
					// Skipping unknown ids lets data that carries extra fields still be read.
					ParcelReader.skipField(parcel, header);
					break;
			}
		}
		// Runs after the loop, so a read that overran end is caught before any object is returned.
		ParcelReader.checkEnd(parcel, end);
		AccountInfo result = new AccountInfo(0);
		result.accountName = accountName;
		result.accountType = accountType;
		result.version = version;
		return result;
	}

	@Override
	public final AccountInfo[] newArray(int size)
	{
		return new AccountInfo[size];
	}
}
