// Stand-in for CameraX's CameraAccessExceptionCompat: the error a camera manager throws when it cannot open a camera.
package camera2.compat;

public class CameraAccessError extends Exception {
    public CameraAccessError(String message) {
        super(message);
    }
}
