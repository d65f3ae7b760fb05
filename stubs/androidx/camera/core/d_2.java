// Stand-in for CameraX's ImageProxy: an image that must be closed once it is done with.
package androidx.camera.core;

public interface d_2 {
    void close();
}
