/*
 * Runs a deferred action by kind. Kind 12 passes the same target and payload to
 * GuardedTaskRunnable kind 12. Kind 9 gives the final image to the picture request's in-memory
 * callback. Any other kind does nothing.
 */
package app.tasks;

/**
 * Deferred action: {@link #kind} selects what {@link #run()} does with {@link #target} and {@link #payload}.
 */
public final class QueuedTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public QueuedTask(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                // The queue is its own entry registry: the enqueued call is activated there.
                new GuardedTaskRunnable(target, 12, payload).run();
                return;
            case 9:
                // The final image goes to the request's in-memory callback, which owns it from here.
                ((imagecapture.PictureRequest) target).inMemoryCallback.onCaptureSuccess((androidx.camera.core.d_2) payload);
                return;
        }
    }
}
