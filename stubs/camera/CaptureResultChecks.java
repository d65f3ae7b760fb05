// Stand-in for CameraX's capture-result checks: whether a result reports auto-focus, auto-exposure and white balance settled.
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

    /**
     * True when 3A has settled: focus off or in a focused/unfocused end state, exposure off or
     * converged (also FLASH_REQUIRED unless torchAsFlash), white balance off, converged or unknown.
     */
    public static boolean checkCaptureResult(TotalCaptureResult result, boolean torchAsFlash) {
        if (result == null) {
            return false;
        }
        Integer afMode = result.get(CaptureResult.CONTROL_AF_MODE);
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        boolean afReady = afMode == null || afMode == CaptureResult.CONTROL_AF_MODE_OFF
                || (afState != null && (afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED
                        || afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED
                        || afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                        || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED));
        Integer aeMode = result.get(CaptureResult.CONTROL_AE_MODE);
        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
        boolean aeReady = (aeMode != null && aeMode == CaptureResult.CONTROL_AE_MODE_OFF)
                || (aeState != null && (aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED
                        || (!torchAsFlash && aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED)))
                || (aeState == null && !torchAsFlash);
        Integer awbMode = result.get(CaptureResult.CONTROL_AWB_MODE);
        Integer awbState = result.get(CaptureResult.CONTROL_AWB_STATE);
        boolean awbReady = (awbMode != null && awbMode == CaptureResult.CONTROL_AWB_MODE_OFF)
                || awbState == null || awbState == CaptureResult.CONTROL_AWB_STATE_CONVERGED;
        return afReady && aeReady && awbReady;
    }
}
