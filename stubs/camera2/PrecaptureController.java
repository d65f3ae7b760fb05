// Stand-in for CameraX's camera control as a precapture trigger: a CaptureSessionHelper with the camera executor the trigger runs on.
package camera2;

import java.util.concurrent.Executor;

public abstract class PrecaptureController implements CaptureSessionHelper {
    public Executor executor;
}
