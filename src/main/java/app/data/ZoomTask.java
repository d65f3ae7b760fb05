/*
 * Applies a requested zoom to the camera and completes a shared future with the outcome. compute
 * clamps the value from ZoomState, passes it to the camera's control when a camera handle exists,
 * and wraps the zoom in a CompletedFuture. onComputed turns that future's result, failure or
 * cancellation into a state object and stores it in the TaskFuture, but only if nothing was stored
 * there first.
 */
package app.data;

import androidx.camera.core.impl.x0_2;
import app.callbacks.CameraHost;
import app.callbacks.CameraSession;
import app.callbacks.CameraUnavailableException;
import bridge.MethodBridge;
import camera.CameraHandle;
import dispatch.Dispatcher;
import java.util.Objects;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class ZoomTask extends RunOnceTask {
    public final TaskFuture future;
    public final ZoomState zoomState;

    public ZoomTask(TaskFuture future, ZoomState zoomState) {
        super();
        this.future = future;
        this.zoomState = zoomState;
    }

    @Override
    public final CompletedFuture compute() {
        ZoomState state = this.zoomState;
        CameraZoomController camera = state.camera;
        Dispatcher dispatcher = camera.dispatcher;
        float targetZoom = state.zoom;
        float maxZoom = camera.maxZoom;

        // Clamps to at least 1.0 and, when maxZoom is positive, to at most maxZoom. For example,
        // 0.5 becomes 1.0, and 6.0 with a maxZoom of 4.0 becomes 4.0. A maxZoom of 0 or less
        // leaves no upper bound, and NaN fails both comparisons and passes through unchanged.
        float newZoom = targetZoom;
        if (targetZoom < 1.0f) newZoom = 1.0f;

        if (maxZoom > 0.0f && newZoom > maxZoom) newZoom = maxZoom;

        float appliedZoom = 0.0f;
        // These casts sit outside the try, so a target or host of another type throws
        // ClassCastException out of compute rather than reporting zoom 0.
        MethodBridge bridge = (MethodBridge) dispatcher.target;
        CameraHost host = (CameraHost) bridge.owner.host;

        try {
            CameraSession session = host.session;
            CameraHandle handle = session.handle;
            // Only CameraUnavailableException is caught, so a null session or any other failure in
            // this block still propagates.
            if (handle == null) {
                throw new CameraUnavailableException();
            }
            x0_2 control = handle.core.control;
            if (control != null) {
                control.g(newZoom);
            }
            // Set even when control is null, so the result then holds the clamped value although
            // no control received it.
            appliedZoom = newZoom;
        } catch (CameraUnavailableException ignored) {
            // no camera handle: the reported zoom stays 0
        }

        return new CompletedFuture(appliedZoom);
    }

    @Override
    public final void onComputed(CompletedFuture obj) {
        Objects.requireNonNull(obj);
        Object current = this.future.value;
        // Runs only while the TaskFuture holds no value; once a value is stored, later results are
        // ignored.
        if (current == null) {
            Object newState;
            // For a TrustedFuture, the stored value is copied without calling get. An interrupted
            // cancellation is rewritten as a non-interrupted one, keeping its cause if it has one
            // and otherwise using NO_CAUSE.
            if ((Object) obj instanceof TrustedFuture) {
                Object value = ((BaseFuture) (Object) obj).value;
                if (value instanceof CancelledState) {
                    CancelledState cancelled = (CancelledState) value;
                    if (cancelled.interrupted) {
                        if (cancelled.cause != null) {
                            newState = new CancelledState(false, cancelled.cause);
                        } else {
                            newState = CancelledState.NO_CAUSE;
                        }
                    } else {
                        newState = value;
                    }
                } else {
                    newState = value;
                }
                Objects.requireNonNull(newState);
            } else {
                boolean wasCancelled = obj.isCancelled();
                // When causes are not generated, a cancelled future becomes NO_CAUSE without being
                // read.
                if (!BaseFuture.GENERATE_CAUSES & wasCancelled) {
                    newState = CancelledState.NO_CAUSE;
                    Objects.requireNonNull(newState);
                } else {
                    try {
                        Object value = BaseFuture.getDone(obj);
                        if (wasCancelled) {
                            newState = new CancelledState(false, new IllegalArgumentException("get() did not throw CancellationException, despite reporting isCancelled() == true: " + obj));
                        } else {
                            // A null result is stored as NULL_RESULT because a null value marks
                            // the TaskFuture as unset, which both the check above and the
                            // compareAndSet below rely on.
                            newState = (value == null ? BaseFuture.NULL_RESULT : value);
                        }
                    } catch (ExecutionException ee) {
                        // When isCancelled and the outcome of get disagree, the mismatch is
                        // recorded as an IllegalArgumentException inside the new state. An
                        // ExecutionException from a future that was not cancelled is unwrapped to
                        // its cause.
                        if (wasCancelled) {
                            IllegalArgumentException cause = new IllegalArgumentException("get() did not throw CancellationException, despite reporting isCancelled() == true: " + obj, ee);
                            newState = new CancelledState(false, cause);
                        } else {
                            newState = new FailedState(ee.getCause());
                        }
                    } catch (CancellationException ce) {
                        if (wasCancelled) {
                            newState = new CancelledState(false, ce);
                        } else {
                            IllegalArgumentException cause = new IllegalArgumentException("get() threw CancellationException, despite reporting isCancelled() == false: " + obj, ce);
                            newState = new FailedState(cause);
                        }
                    } catch (Exception | Error e) {
                        newState = new FailedState(e);
                    }
                }
            }
            // The swap from null succeeds for only one writer, so complete runs once; if another
            // completion got in first, newState is dropped.
            if (BaseFuture.STATE_UPDATER.compareAndSet(future, null, newState)) {
                BaseFuture.complete(future);
            }
        }
    }
}
