// Stand-in for CameraX's Camera2CameraControlImpl: the session-update counter and the session callback's result listeners.
package cameracontrol;

import camera2.CaptureCallbacks;

public class CameraControlCore {
    public final CaptureCallbacks.ResultListenerSet sessionCallback = new CaptureCallbacks.ResultListenerSet();
    public long sessionUpdateId;

    /** Applies the pending session config and returns the id its capture requests are tagged with. */
    public synchronized long nextUpdateId() {
        // This stub only advances the counter and applies no session config, unlike CameraX, which
        // also updates the camera's session config.
        return ++sessionUpdateId;
    }
}
