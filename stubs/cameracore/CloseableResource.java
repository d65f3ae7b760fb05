// Stand-in for a CameraX closeable resource (an image or reader to close).
package cameracore;

public interface CloseableResource {
    void close();
}
