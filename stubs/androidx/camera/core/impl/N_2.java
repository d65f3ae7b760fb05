// Stand-in for CameraX's CaptureConfig: the capture's implementation options (rotation and JPEG-quality keys) and a builder that collects capture callbacks.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class N_2 {
    public static final d_2 i = new d_2("captureConfig.rotation");
    public static final d_2 j = new d_2("captureConfig.jpegQuality");

    public final o0_2 b;

    public N_2(o0_2 b) {
        this.b = b;
    }

    public static final class a_2 {
        public final List<z.D_2> callbacks = new ArrayList<>();

        /** Adds a camera capture callback to the config being built. */
        public void b(z.D_2 callback) {
            // Duplicates are kept here, whereas CameraX's builder skips a callback it already
            // holds.
            callbacks.add(callback);
        }
    }
}
