/*
 * Parcelable account record: writeToParcel emits name, type and version as fields 2 to 4 inside
 * one object envelope, and CREATOR rebuilds it.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelableData;
import parcelwriter.ParcelWriter;

public final class AccountInfo extends ParcelableData 
{
	public String accountName, accountType;
	public int version;

	public AccountInfo()
	{
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
	   	int header = ParcelWriter.beginObject(parcel, 20293);
	   	ParcelWriter.writeString(parcel, 2, this.accountName);
	   	ParcelWriter.writeString(parcel, 3, this.accountType);
	   	// The header declares field 4 with a 4-byte payload, so the raw int must follow it
	   	// directly.
	   	ParcelWriter.writeHeader(parcel, 4, 4);
	   	parcel.writeInt(version);
	   	ParcelWriter.finishObject(parcel, header);
	}

	public AccountInfo(int ignored)
	{
	}

	public static final Parcelable.Creator<AccountInfo> CREATOR = new AccountInfoCreator();
}
