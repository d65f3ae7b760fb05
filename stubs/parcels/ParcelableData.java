// Stand-in for the safe-parcelable base class of the Play services data objects: a Parcelable whose contents need no special handling.
package parcels;

import android.os.Parcelable;

public abstract class ParcelableData implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
