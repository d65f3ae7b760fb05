// Stand-in for CameraX's SynchronizedCaptureSessionImpl: the opened platform session, its repository and executor, and its finish state.
package camera2;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public class SyncCaptureSession extends CaptureSessionBase {
    public final Object lock = new Object();
    /** Set by openCaptureSession; null until then. */
    public SessionCompat sessionCompat;
    public SessionRepository repository;
    public Executor executor;
    /** The open future; the finish callback waits for it. */
    public ListenableFuture<?> openFuture;
    public boolean sessionFinished;
    public StateCallback stateCallback;

    public static class SessionCompat {
        public final Impl impl = new Impl();

        public static class Impl {
            /** The platform CameraCaptureSession. */
            public AutoCloseable captureSession;
        }
    }

    public interface StateCallback {
        void onSessionFinished(SyncCaptureSession session);
    }
}
