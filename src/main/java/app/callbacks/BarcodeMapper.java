/*
 * Builds a fresh HashMap for each barcode: rawValue comes from the wrapped impl, and size is a
 * nested map filled only when a bounding box exists.
 */
package app.callbacks;

import android.graphics.Rect;

import java.util.HashMap;
import java.util.Map;

/**
 * Describes one detected barcode as a map for Dart.
 */
public final class BarcodeMapper {
    private BarcodeMapper() {}

    /** rawValue, and size: the bounding box's width and height, empty without a box. */
    public static Map<String, Object> toMap(detection.DetectedBarcode barcode) {
        Map<String, Object> map = new HashMap<>();
        map.put("rawValue", barcode.impl.getRawValue());
        Map<String, Object> size = new HashMap<>();
        Rect box = barcode.boundingBox;
        if (box != null) {
            // Boxed as Double, so a 120-pixel-wide box is reported as 120.0.
            size.put("width", (double) box.width());
            size.put("height", (double) box.height());
        }
        map.put("size", size);
        return map;
    }
}
