/*
 * Pairs a session with the CameraHandle given at construction; the handle cannot be replaced
 * afterwards.
 */
package app.callbacks;

import camera.CameraHandle;

/**
 * An open camera session; handle is null once the camera is gone.
 */
public final class CameraSession {
    public final CameraHandle handle;

    public CameraSession(CameraHandle handle) {
        this.handle = handle;
    }
}
