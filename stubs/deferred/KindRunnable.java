// Stand-in for CameraX's deferred session step: kind 19 marks a closed synchronized capture session finished, once, and tells its callback after the open future is done.
package deferred;

import camera2.SyncCaptureSession;
import com.google.common.util.concurrent.ListenableFuture;

public final class KindRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public KindRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19:
                SyncCaptureSession session = (SyncCaptureSession) target;
                ListenableFuture<?> openFuture;
                synchronized (session.lock) {
                    // A session is finished only once; a second close leaves it as it is.
                    if (session.sessionFinished) {
                        return;
                    }
                    session.sessionFinished = true;
                    openFuture = checks.Check.notNull(session.openFuture, "Need to call openCaptureSession before using this API.");
                }
                openFuture.addListener(() -> session.stateCallback.onSessionFinished(session), Runnable::run);
                return;
        }
    }
}
