// Stand-in for CameraX's camera control (obfuscated): g sets the zoom ratio; the caller hands it in.
package androidx.camera.core.impl;

public interface x0_2 {
    void g(float zoomRatio);
}
