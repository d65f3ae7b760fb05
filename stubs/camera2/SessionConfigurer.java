// Stand-in for CameraX's Camera2CameraImpl as used to open a camera for configure-and-close: attached session callbacks, camera manager, id, executor and debug log.
package camera2;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.util.Log;
import camera2.compat.CameraAccessError;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public class SessionConfigurer {
    public final AttachState useCaseAttachState = new AttachState();
    public final ConfigureAvailable cameraConfigureAvailable = new ConfigureAvailable();
    public final CameraManagerCompat cameraManager;
    public final CameraInfo cameraInfo = new CameraInfo();
    public Executor executor;

    /** The caller hands in the platform camera manager that opens the camera. */
    public SessionConfigurer(CameraManager manager) {
        cameraManager = new CameraManagerCompat(new Opener(manager));
    }

    public void debugLog(String message, Throwable error) {
        Log.d("SessionConfigurer", this + ": " + message, error);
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
        public final Opener impl;

        public CameraManagerCompat(Opener impl) {
            this.impl = impl;
        }
    }

    /** Opens a camera through the platform camera manager, which reports to the callback on the executor; its access errors become CameraAccessError. */
    public static final class Opener {
        private final CameraManager manager;

        public Opener(CameraManager manager) {
            this.manager = manager;
        }

        public void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraAccessError {
            try {
                // A camera that the manager does not hold cannot be reached either.
                if (!Arrays.asList(manager.getCameraIdList()).contains(cameraId)) {
                    // An unknown id gives CameraAccessError here, whereas the platform
                    // CameraManager.openCamera throws IllegalArgumentException for an id that
                    // matches no camera.
                    throw new CameraAccessError("no camera with id " + cameraId);
                }
                manager.openCamera(cameraId, executor, callback);
            } catch (CameraAccessException e) {
                throw new CameraAccessError(e.getMessage());
            }
        }
    }

    public static class CameraInfo {
        public String cameraId;
    }
}
