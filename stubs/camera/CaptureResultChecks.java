// Stand-in for CameraX's capture-result checks: whether a result shows focus and exposure no longer searching.
package camera;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultChecks {
    private CaptureResultChecks() {}

    public interface ResultListener {
        /** Decides whether a capture result is the one a listener waits for. */
        interface Condition {
            boolean checkResult(TotalCaptureResult result);
        }
    }

    /** True unless focus, or (when checkExposure is set) exposure, is still searching. */
    public static boolean checkCaptureResult(TotalCaptureResult result, boolean checkExposure) {
        if (result == null) {
            return false;
        }
        Integer af = result.get(CaptureResult.CONTROL_AF_STATE);
        Integer ae = result.get(CaptureResult.CONTROL_AE_STATE);
        boolean focusing = af != null && (af == CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN
                || af == CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN);
        boolean exposing = ae != null && (ae == CaptureResult.CONTROL_AE_STATE_SEARCHING
                || ae == CaptureResult.CONTROL_AE_STATE_PRECAPTURE);
        return !focusing && !(checkExposure && exposing);
    }
}
