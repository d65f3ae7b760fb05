// Stand-in for a CameraX pending action: a() performs it.
package androidx.camera.core;

public interface f_2 {
    void a();
}
