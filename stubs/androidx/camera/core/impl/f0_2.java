// Stand-in for CameraX's ImageReaderProxy: an image reader that notifies its listener when an image is available.
package androidx.camera.core.impl;

public interface f0_2 {
    interface a_2 {
        void f(f0_2 reader);
    }
}
