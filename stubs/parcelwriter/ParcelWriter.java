// Stand-in for the safe-parcel writer: frames an object and its fields as int headers (id in the low 16 bits, byte size in the high 16 bits or, when those are 0xFFFF, in the next int).
package parcelwriter;

import android.os.Parcel;

public final class ParcelWriter {
    /** Writes an escape header and a size placeholder; returns the payload start for finishObject. */
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Back-patches the payload size written by beginObject. */
    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /** A null string writes no field. */
    public static void writeString(Parcel parcel, int id, String value) {
        // Always skips null; Play services' SafeParcelWriter.writeString takes a writeNull flag
        // that, when true, writes a size-0 field instead.
        if (value == null) return;
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        finishObject(parcel, start);
    }
}
