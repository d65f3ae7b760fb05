/*
 * Rebuilds a ProfileData by walking tagged parcel fields until the end position read from the
 * header, setting each known field directly on a fresh object. Every field except label is read as
 * an int. Field order in the parcel does not matter, since each id routes to its own field.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * Reads what ProfileData.writeToParcel writes, ids in write order: 2 sessionTimeout, 3 retryCount,
 * 4 maxRetries, 5 pollInterval, 6 batchSize, 7 batchLimit, 8 enabled (an int), 9 label.
 */
public final class ProfileDataCreator implements Parcelable.Creator<ProfileData>
{
	@Override
	public final ProfileData createFromParcel(Parcel parcel)
	{
		int end = ParcelReader.readHeader(parcel);
		// Fields are set straight onto this object, so any id absent from the parcel leaves that
		// field as the new object had it.
		ProfileData result = new ProfileData(0);

		while (parcel.dataPosition() < end)
		{
			int header = parcel.readInt();
			// Only the low 16 bits select the case, e.g. low bits 9 route the whole header to
			// readString for label.
			switch ((char) header)
			{
				case 2: result.sessionTimeout = ParcelReader.readInt(parcel, header); break;
				case 3: result.retryCount = ParcelReader.readInt(parcel, header); break;
				case 4: result.maxRetries = ParcelReader.readInt(parcel, header); break;
				case 5: result.pollInterval = ParcelReader.readInt(parcel, header); break;
				case 6: result.batchSize = ParcelReader.readInt(parcel, header); break;
				case 7: result.batchLimit = ParcelReader.readInt(parcel, header); break;
				// Any non-zero int reads as true, e.g. 2 gives true and 0 gives false.
				case 8: result.enabled = ParcelReader.readInt(parcel, header) != 0; break;
				case 9: result.label = ParcelReader.readString(parcel, header); break;
				// A repeated id simply overwrites the field, and unknown ids are skipped, so extra
				// fields written by the other side do no harm.
				default: ParcelReader.skipField(parcel, header); break;
			}
		}
		// Checked only after the loop, so a read that overran end fails before the object is
		// returned.
		ParcelReader.checkEnd(parcel, end);
		return result;
	}

	@Override
	public final ProfileData[] newArray(int size)
	{
		return new ProfileData[size];
	}
}
