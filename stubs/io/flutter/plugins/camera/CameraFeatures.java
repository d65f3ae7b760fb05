// Stand-in for the camera plugin's feature set: features by name in j; c() and d() are the exposure and focus point features.
package io.flutter.plugins.camera;

import java.util.HashMap;

public final class CameraFeatures {
    public final HashMap<String, Object> j = new HashMap<>();

    public Feature c() {
        return (Feature) j.get("EXPOSURE_POINT");
    }

    public Feature d() {
        return (Feature) j.get("FOCUS_POINT");
    }

    // A feature that reads the camera properties a_5.
    public static final class Feature {
        public final k_2 a_5;

        public Feature(k_2 properties) {
            this.a_5 = properties;
        }
    }
}
