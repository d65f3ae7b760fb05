// Stand-in for CameraX's camera-control session callback: the capture-result listeners, each kept until it returns true.
package camera2;

import android.hardware.camera2.TotalCaptureResult;
import java.util.HashSet;
import java.util.Set;

public final class CaptureCallbacks {
    private CaptureCallbacks() {}

    public interface ResultListener {
        /** Returns true once the listener is done and can be dropped. */
        boolean onResult(TotalCaptureResult result);
    }

    public static class ResultListenerSet {
        public final Set<ResultListener> listeners = new HashSet<>();
    }
}
