/*
 * Relays every CameraCaptureSession state event to a delegate callback through an executor, so the
 * delegate is called on whatever thread the executor uses. onConfigured and onConfigureFailed post
 * plain lambdas. The other four events post task runnables built with this wrapper as target and
 * kind 0, and the runnable class picks which delegate method runs. Events reach the delegate in
 * the order the executor runs the posted work.
 */
package app.tasks;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * Holder of the capture-session state callback that runs on an executor.
 */
public final class CaptureSessionCallbacks {
    private CaptureSessionCallbacks() {
    }

    /**
     * Posts each session state event on executor, where delegate receives it. The task classes
     * run the events by kind 0: ArgTaskRunnable onSurfacePrepared, GuardedTaskRunnable onClosed,
     * MultiTaskRunnable onActive and TaskRunnable onCaptureQueueEmpty.
     */
    public static final class ExecutorStateCallback extends CameraCaptureSession.StateCallback {
        public final Executor executor;
        public final CameraCaptureSession.StateCallback delegate;

        public ExecutorStateCallback(Executor executor, CameraCaptureSession.StateCallback delegate) {
            this.executor = executor;
            this.delegate = delegate;
        }

        @Override
        public void onConfigured(CameraCaptureSession session) {
            // The lambda captures the session and calls the delegate only when the executor runs
            // it, not during this callback.
            executor.execute(() -> delegate.onConfigured(session));
        }

        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
            executor.execute(() -> delegate.onConfigureFailed(session));
        }

        @Override
        public void onActive(CameraCaptureSession session) {
            executor.execute(new MultiTaskRunnable(this, 0, session));
        }

        @Override
        public void onCaptureQueueEmpty(CameraCaptureSession session) {
            executor.execute(new TaskRunnable(this, 0, session));
        }

        @Override
        public void onClosed(CameraCaptureSession session) {
            executor.execute(new GuardedTaskRunnable(this, 0, session));
        }

        @Override
        public void onSurfacePrepared(CameraCaptureSession session, Surface surface) {
            // The surface travels as the extra argument, with kind 0 again picking the session
            // event.
            executor.execute(new ArgTaskRunnable(this, session, surface, 0));
        }
    }
}
