// Stand-in for CameraX's DeferrableSurface as its obfuscated base name: holds the surface-closed exception (DeferrableSurface extends it).
package androidx.camera.core.impl;

public class S_2 {
    /** SurfaceClosedException: the surface a capture session could not use because it was closed. */
    public static class a_2 extends Exception {
        public final S_2 a;

        public a_2(String message, S_2 surface) {
            super(message);
            this.a = surface;
        }
    }
}
