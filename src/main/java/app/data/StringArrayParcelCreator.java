/*
 * Rebuilds a StringArrayParcel from a Parcel by walking its fields up to the end position given by
 * the header. Field 2 is kept as the code, field 3 as the string array, and every other field is
 * skipped.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

public final class StringArrayParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int code = 0;

        String[] values = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the header's low 16 bits, which select the field. A field that
            // appears twice keeps its last value.
            switch((char)header) {
                case 2: code = ParcelReader.readInt(parcel, header); break;
                case 3: values = ParcelReader.readStringArray(parcel, header); break;
                default: ParcelReader.skipField(parcel, header);
            }
        }

        ParcelReader.checkEnd(parcel, end);
        StringArrayParcel result = new StringArrayParcel(0);
        result.code = code;
        result.values = values;
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringArrayParcel[size];
    }
}
