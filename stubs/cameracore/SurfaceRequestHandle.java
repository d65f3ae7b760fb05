// Stand-in for CameraX's SurfaceRequest: a camera's request for one Surface of a given resolution, answered once by provideSurface.
package cameracore;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public class SurfaceRequestHandle {
    public final Size resolution;
    public final Spec spec;
    /** Completed when the request is given up; its listeners then run. */
    public final futures.FutureAdapter.Settable<Void> cancellation = new futures.FutureAdapter.Settable<>();
    public final Object lock = new Object();
    public Object transformationListener;
    public Executor transformationExecutor;
    public camerax.TransformationSnapshot transformationInfo;
    public boolean primary;
    /** Set by markUnused: no surface will be used for this request. */
    public boolean unused;
    /** What provideSurface was handed. */
    public Surface surface;
    public Executor resultExecutor;
    public functional.ResultConsumer resultConsumer;

    public SurfaceRequestHandle(Size resolution, Spec spec) {
        this.resolution = resolution;
        this.spec = spec;
    }

    public void markUnused() {
        unused = true;
    }

    /** On a request already marked unused, the consumer gets SurfaceOutcome(4 = will not provide, surface) on the executor. */
    public void provideSurface(Surface surface, Executor executor, functional.ResultConsumer consumer) {
        // A second call here silently replaces the stored surface and consumer, and nothing is
        // reported unless the request was marked unused; CameraX answers a second call with
        // RESULT_SURFACE_ALREADY_PROVIDED.
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultConsumer = consumer;
        if (unused) {
            executor.execute(new app.tasks.MultiTaskRunnable(consumer, 3, surface));
        }
    }

    /** The stream's dynamic range. */
    public static final class Spec {
        public final boolean hdr;

        public Spec(boolean hdr) {
            this.hdr = hdr;
        }

        public boolean isHdr() {
            return hdr;
        }
    }
}
