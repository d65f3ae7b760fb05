// Stand-in for CameraX's configure-and-close device callback: closes the opened device and completes the completer once the device is gone.
package camera2;

import android.hardware.camera2.CameraDevice;
import futures.FutureAdapter;

public class ConfigAndCloseCallback extends CameraDevice.StateCallback {
    public final SessionConfigurer camera;
    public final FutureAdapter.Completer<Object> completer;

    public ConfigAndCloseCallback(SessionConfigurer camera, FutureAdapter.Completer<Object> completer) {
        this.camera = camera;
        this.completer = completer;
    }

    @Override
    public void onOpened(CameraDevice device) {
        device.close();
    }

    @Override
    public void onClosed(CameraDevice device) {
        completer.set(null);
    }

    @Override
    public void onDisconnected(CameraDevice device) {
        completer.set(null);
    }

    @Override
    public void onError(CameraDevice device, int error) {
        completer.set(null);
    }
}
