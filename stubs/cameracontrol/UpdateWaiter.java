// Stand-in for CameraX's waitForSessionUpdateId: completes once a capture result's request is tagged with an update id at least the awaited one.
package cameracontrol;

import android.hardware.camera2.CaptureRequest;
import futures.FutureAdapter;

public class UpdateWaiter implements FutureAdapter.Resolver<Void> {
    public final CameraControlCore control;
    public final long updateId;

    public UpdateWaiter(CameraControlCore control, long updateId) {
        this.control = control;
        this.updateId = updateId;
    }

    @Override
    public Object attachCompleter(FutureAdapter.Completer<Void> completer) {
        control.sessionCallback.listeners.add(result -> {
            CaptureRequest request = result.getRequest();
            Object tag = request == null ? null : request.getTag();
            // The tag must itself be a Long here; CameraX reads the id out of a TagBundle tag.
            if (tag instanceof Long && (Long) tag >= updateId) {
                completer.set(null);
                return true;
            }
            return false;
        });
        return "waitForSessionUpdateId:" + updateId;
    }
}
