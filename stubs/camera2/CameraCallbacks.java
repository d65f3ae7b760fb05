// Stand-in for CameraX's CameraDeviceStateCallbacks: one device state callback that hands each event to every callback of a list, in order.
package camera2;

import android.hardware.camera2.CameraDevice;
import java.util.ArrayList;
import java.util.List;

public final class CameraCallbacks {
    private CameraCallbacks() {}

    /**
     * Unlike CameraX, which returns a no-op callback for an empty list and the sole callback for
     * one, this stub always wraps.
     */
    public static CameraDevice.StateCallback createComboCallback(List<CameraDevice.StateCallback> callbacks) {
        List<CameraDevice.StateCallback> all = new ArrayList<>(callbacks);
        return new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice device) {
                for (CameraDevice.StateCallback callback : all) callback.onOpened(device);
            }

            @Override
            public void onClosed(CameraDevice device) {
                for (CameraDevice.StateCallback callback : all) callback.onClosed(device);
            }

            @Override
            public void onDisconnected(CameraDevice device) {
                for (CameraDevice.StateCallback callback : all) callback.onDisconnected(device);
            }

            @Override
            public void onError(CameraDevice device, int error) {
                for (CameraDevice.StateCallback callback : all) callback.onError(device, error);
            }
        };
    }
}
