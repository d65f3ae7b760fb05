package app.data;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

/**
 * Fields may arrive in any order. Any field that is absent leaves code at 0 and its string null.
 */
public final class StringQuadParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = ParcelReader.readHeader(parcel);
        int i = 0;

        String str = null;
        String str2 = null;
        String str3 = null;

        while (parcel.dataPosition() < w) {
            int x = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. Ids 2 to 5 map to
            // code, first, second and third.
            switch ((char) x) {
                case 2:
                    i = ParcelReader.readInt(parcel, x);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, x);
                    break;
                case 4:
                    str2 = ParcelReader.readString(parcel, x);
                    break;
                case 5:
                    str3 = ParcelReader.readString(parcel, x);
                    break;

                default:
                    // Ids outside 2 to 5 are skipped.
                    ParcelReader.skipField(parcel, x);
            }
        }

        // Called with the end position w read from the header, after the loop has reached it.
        ParcelReader.checkEnd(parcel, w);

        StringQuadParcel obj = new StringQuadParcel(0);
        obj.code = i;
        obj.first = str;
        obj.second = str2;
        obj.third = str3;
        return obj;
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringQuadParcel[i];
    }
}
