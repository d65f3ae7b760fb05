// Stand-in for the camera plugin's resolution feature: holds the chosen preview size.
package resolution;

import android.util.Size;

public final class ResolutionFeature {
    public Size previewSize;

    public ResolutionFeature(Size previewSize) {
        this.previewSize = previewSize;
    }
}
