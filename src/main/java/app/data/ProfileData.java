/*
 * Parcelable settings record that writes its six ints, a flag and a label as fields 2 to 9 in one
 * object envelope, rebuilt through CREATOR.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelableData;
import parcelwriter.ParcelWriter;

public final class ProfileData extends ParcelableData
{
	public int batchLimit, retryCount, maxRetries, pollInterval, batchSize, sessionTimeout;
	public boolean enabled;
	public String label;

	public ProfileData()
	{
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		int header = ParcelWriter.beginObject(parcel, 20293);
		// Ids follow this write order, not declaration order: sessionTimeout is id 2 and
		// batchLimit is id 7.
		ParcelWriter.writeHeader(parcel, 2, 4);
		parcel.writeInt(this.sessionTimeout);
		ParcelWriter.writeHeader(parcel, 3, 4);
		parcel.writeInt(retryCount);
		ParcelWriter.writeHeader(parcel, 4, 4);
		parcel.writeInt(maxRetries);
		ParcelWriter.writeHeader(parcel, 5, 4);
		parcel.writeInt(pollInterval);
		ParcelWriter.writeHeader(parcel, 6, 4);
		parcel.writeInt(batchSize);
		ParcelWriter.writeHeader(parcel, 7, 4);
		parcel.writeInt(batchLimit);
		ParcelWriter.writeHeader(parcel, 8, 4);
		// The flag goes out as a 4-byte int, 1 for true and 0 for false.
		parcel.writeInt(enabled ? 1 : 0);
		ParcelWriter.writeString(parcel, 9, label);
		ParcelWriter.finishObject(parcel, header);
	}

	public ProfileData(int ignored)
	{
	}

	public static final Parcelable.Creator<ProfileData> CREATOR = new ProfileDataCreator();
}
