/*
 * Wraps a camera availability callback so that onCameraAvailable reaches its delegate on a chosen
 * executor, not on the thread CameraManager calls from. Only that event is overridden; every other
 * availability event keeps the base class behaviour.
 */
package app.tasks;

import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

/**
 * Holder of the camera availability callback that runs on an executor.
 */
public final class AvailabilityCallbacks {
    /**
     * Not instantiable; the class only holds the nested callback.
     */
    private AvailabilityCallbacks() {
    }

    /**
     * Posts onCameraAvailable on executor, where MultiTaskRunnable kind 1 hands it to delegate.
     */
    public static final class ExecutorAvailabilityCallback extends CameraManager.AvailabilityCallback {
        public final Executor executor;
        public final CameraManager.AvailabilityCallback delegate;

        public ExecutorAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback delegate) {
            this.executor = executor;
            this.delegate = delegate;
        }

        @Override
        public void onCameraAvailable(String cameraId) {
            // The runnable gets this wrapper and the camera id, and kind 1 picks the availability
            // event when it runs.
            executor.execute(new MultiTaskRunnable(this, 1, cameraId));
        }
    }
}
