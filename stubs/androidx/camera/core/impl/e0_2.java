// Stand-in for CameraX's ImageOutputConfig: holds the resolution-selector option key.
package androidx.camera.core.impl;

public final class e0_2 {
    private e0_2() {}

    public static final d_2 t = new d_2("imageOutput.resolutionSelector");
}
