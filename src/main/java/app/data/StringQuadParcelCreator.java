/*
 * Rebuilds a StringQuadParcel from a Parcel. Fields are read in whatever order they appear, up to
 * the end position taken from the header: field 2 gives the code, and fields 3, 4 and 5 give the
 * three strings. The values are then copied into a new instance.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

public final class StringQuadParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Defaults for absent fields: a parcel with no field 2 yields code 0, and missing fields 3
        // to 5 leave their strings null.
        int code = 0;

        String first = null;
        String second = null;
        String third = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the header's low 16 bits as the field number. A repeated field
            // overwrites the earlier value.
            switch ((char) header) {
                case 2:
                    code = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    first = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    second = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    third = ParcelReader.readString(parcel, header);
                    break;

                // Any field number other than 2 to 5 goes to skipField, and the loop carries on.
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        // Called with the end position read from the header, after the loop has reached it.
        ParcelReader.checkEnd(parcel, end);

        StringQuadParcel result = new StringQuadParcel(0);
        result.code = code;
        result.first = first;
        result.second = second;
        result.third = third;
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringQuadParcel[size];
    }
}
