// Stand-in for CameraX's queued image reader: flush() drops queued images, release() frees the reader.
package imaging;

public interface ImageQueue {
    void flush();

    void release();
}
