/*
 * Rebuilds a Coordinate from a parcel by scanning tagged fields up to the object's end and keeping
 * ids 2 and 3.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class CoordinateCreator implements Parcelable.Creator<Coordinate> 
{
	@Override
	public final Coordinate createFromParcel(Parcel parcel)
	{
		int end = ParcelReader.readHeader(parcel);
		double first = 0;
		double second = 0;

		while (parcel.dataPosition() < end)
		{
			int header = parcel.readInt();
			// The char cast keeps the header's low 16 bits as the id. Missing ids leave 0, and
			// unknown ids are skipped.
			switch ((char) header)
			{
				case 2:
					first = ParcelReader.readDouble(parcel, header);
					break;
				case 3:
					second = ParcelReader.readDouble(parcel, header);
					break;
				default:
					ParcelReader.skipField(parcel, header);
					break;
			}
		}
		ParcelReader.checkEnd(parcel, end);
		Coordinate result = new Coordinate(0);
		result.first = first;
		result.second = second;
		return result;
	}

	@Override
	public final Coordinate[] newArray(int size)
	{
		return new Coordinate[size];
	}
}
