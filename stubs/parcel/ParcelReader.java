// Stand-in for the safe-parcel reader: reads the object and field headers ParcelWriter writes, and each field by its size.
package parcel;

import android.os.Parcel;

public final class ParcelReader {
    /** Reads the object header; returns the absolute end position of the object. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        // Throws IllegalArgumentException where Play services' SafeParcelReader throws its own
        // ParseException; the same holds for the other checks below.
        if ((char) header != 20293) throw new IllegalArgumentException("not an object header: 0x" + Integer.toHexString(header));
        int end = start + size;
        if (end < start || end > parcel.dataSize()) throw new IllegalArgumentException("object size runs past the parcel: from " + start + " to " + end);
        return end;
    }

    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static double readDouble(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readDouble();
    }

    /** A field of size 0 reads as null. */
    public static String readString(Parcel parcel, int header) {
        int size = size(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        String value = parcel.readString();
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        int size = size(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Throws on an overread or underread of the object. */
    public static void checkEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) throw new IllegalArgumentException("object read stopped at " + parcel.dataPosition() + ", not at its end " + end);
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = size(parcel, header);
        if (size != expected) throw new IllegalArgumentException("field holds " + size + " bytes where " + expected + " were wanted");
    }
}
