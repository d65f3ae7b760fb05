package app.data;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

/**
 * Fields may arrive in any order. Absent fields leave code at 0 and values null.
 */
public final class StringArrayParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = ParcelReader.readHeader(parcel);
        int i = 0;

        String[] arr = null;

        while(parcel.dataPosition() < w) {
            int x = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, so 0x00050003
            // gives id 3.
            switch((char)x) {
                case 2: i = ParcelReader.readInt(parcel, x); break;
                case 3: arr = ParcelReader.readStringArray(parcel, x); break;
                // Ids other than 2 and 3 are skipped.
                default: ParcelReader.skipField(parcel, x);
            }
        }

        ParcelReader.checkEnd(parcel, w);
        StringArrayParcel obj = new StringArrayParcel(0);
        obj.code = i;
        obj.values = arr;
        return obj;
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringArrayParcel[i];
    }
}
