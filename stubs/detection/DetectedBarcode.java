// Stand-in for ML Kit's Barcode: one detected barcode, its decoded value and its box in the frame.
package detection;

import android.graphics.Rect;

public class DetectedBarcode {
    public final Impl impl;
    public final Rect boundingBox;

    public DetectedBarcode(Impl impl, Rect boundingBox) {
        this.impl = impl;
        this.boundingBox = boundingBox;
    }

    /** The detector's data for the barcode. */
    public interface Impl {
        String getRawValue();
    }
}
