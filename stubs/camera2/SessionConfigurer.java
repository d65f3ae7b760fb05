// Stand-in for CameraX's Camera2CameraImpl as used to open a camera for configure-and-close: attached session callbacks, camera manager, id, executor and debug log.
package camera2;

import android.hardware.camera2.CameraDevice;
import android.util.Log;
import camera2.compat.CameraAccessError;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SessionConfigurer {
    public final AttachState useCaseAttachState = new AttachState();
    public final ConfigureAvailable cameraConfigureAvailable = new ConfigureAvailable();
    public final CameraManagerCompat cameraManager = new CameraManagerCompat();
    public final CameraInfo cameraInfo = new CameraInfo();
    public Executor executor;

    public void debugLog(String message, Throwable error) {
        Log.d("Camera2CameraImpl", "{" + this + "} " + message, error);
    }

    public static class AttachState {
        public final SessionBuilder attachedBuilder = new SessionBuilder();

        public SessionBuilder getAttachedBuilder() {
            return attachedBuilder;
        }
    }

    /** Builds a session config that holds a copy of the device state callbacks added so far. */
    public static class SessionBuilder {
        public final List<CameraDevice.StateCallback> deviceStateCallbacks = new ArrayList<>();

        public SessionConfig build() {
            return new SessionConfig(new ArrayList<>(deviceStateCallbacks));
        }
    }

    public static class SessionConfig {
        public final List<CameraDevice.StateCallback> deviceStateCallbacks;

        public SessionConfig(List<CameraDevice.StateCallback> deviceStateCallbacks) {
            this.deviceStateCallbacks = deviceStateCallbacks;
        }
    }

    public static class ConfigureAvailable {
        public CameraDevice.StateCallback stateCallback;
    }

    public static class CameraManagerCompat {
        public Opener impl;
    }

    /** The platform camera manager: opens a camera and reports to the callback on the executor. */
    public interface Opener {
        void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraAccessError;
    }

    public static class CameraInfo {
        public String cameraId;
    }
}
