// Stand-in for CameraX's ImageProxy: one analysis frame of a given size, released by close().
package cameracore;

public class FrameProxy {
    public final int width;
    public final int height;
    public boolean closed;

    public FrameProxy(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void close() {
        // Only sets the flag; CameraX's ImageProxy also releases the image.
        closed = true;
    }
}
