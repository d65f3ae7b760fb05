// Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl: the base of a synchronized capture session and its debug log.
package camera2;

import camerax.CameraLog;

public class CaptureSessionBase {
    public void log(String message) {
        CameraLog.debug("SyncCaptureSessionBase", "[" + this + "] " + message);
    }
}
