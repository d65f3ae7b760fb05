// Stand-in for a CameraX closeable resource: an image or reader that its owner closes.
package cameracore;

public interface CloseableResource {
    void close();
}
