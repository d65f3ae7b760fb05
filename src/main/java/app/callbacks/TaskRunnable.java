/*
 * One Runnable class performs many small deferred actions, chosen by kind at run time, each
 * casting target to the type its kind expects. The actions include clearing the scanner's
 * throttled flag, releasing image queues, processing nodes and resources, replying on plugin
 * message channels, flushing buffered capture callbacks and closing a capture session. Any
 * throwable is rethrown unchanged through sneakyThrow, so checked exceptions leave run without
 * being declared. Kind and target must be paired correctly when the runnable is created, or the
 * cast fails when it runs.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import cameracore.CloseableResource;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashMap;

import camera2.CaptureCallbackBuffer;
import camera2.SessionRepository;
import camera2.SyncCaptureSession;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Hands the buffered entries over under the buffer's lock, then empties the buffer.
    private final void flushPending() {
        CaptureCallbackBuffer buffer = (CaptureCallbackBuffer) target;
        synchronized (buffer.lock) {
            if (!buffer.pending.isEmpty()) {
                try {
                    // The finally clears the pending list even when dispatch throws, so entries
                    // that failed are not dispatched again on the next flush.
                    buffer.dispatch(buffer.pending);
                } finally {
                    buffer.pending.clear();
                }
            }
        }
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0:
                    {
                        ScannerController scanner = (ScannerController) target;
                        Intrinsics.checkNotNullParameter(scanner, "this$0");
                        // Kind 0 does nothing but set the controller's throttled flag back to
                        // false.
                        scanner.throttled = false;
                        return;
                    }
                case 1:
                    {
                        androidx.camera.core.f_2 pending = (androidx.camera.core.f_2) target;
                        // A null target is allowed here and simply skipped.
                        if (pending != null) {
                            pending.a();
                        }
                        return;
                    }
                case 2:
                    {
                        imaging.ImageQueue queue = (imaging.ImageQueue) target;
                        queue.flush();
                        queue.release();
                        return;
                    }
                case 3:
                    ((CloseableResource) target).close();
                    return;
                case 4:
                    {
                        processing.ProcessingNode node = (processing.ProcessingNode) target;
                        if (!node.released) {
                            node.release();
                        }
                        return;
                    }
                case 5:
                    {
                        FirebaseMessaging messaging = (FirebaseMessaging) target;
                        if (messaging.f.b()) {
                            messaging.m();
                        }
                        return;
                    }
                case 6:
                    {
                        ((cache.Store.Entry) target).getClass();
                        return;
                    }
                case 7:
                    androidx.media3.exoplayer.rtsp.f_2.w((androidx.media3.exoplayer.rtsp.f_2) target);
                    return;
                case 8:
                    handlers.PendingCall.dispatch((handlers.PendingCall) target);
                    return;
                case 9:
                    {
                        io.flutter.plugins.camera.I_2 reply = (io.flutter.plugins.camera.I_2) target;
                        ArrayList wrapped = reply.a;
                        // Inserting null at index 0 changes the reply list in place before it is
                        // sent; for example, [x, y] becomes [null, x, y].
                        wrapped.add(0, null);
                        reply.b.k(wrapped);
                        return;
                    }
                case 10:
                    {
                        io.flutter.plugins.camera.K_2 closedReply = new io.flutter.plugins.camera.K_2();
                        io.flutter.plugins.camera.J_2.a_2 eventApi = ((io.flutter.plugins.camera.q_2) target).c;
                        // The closed event goes out with a null payload on a channel whose name
                        // ends with eventApi.b. The reply goes to a CallbackDispatcher of kind 11
                        // that holds a fresh K_2 and the channel name.
                        String channelName = "dev.flutter.pigeon.camera_android.CameraEventApi.closed" + eventApi.b;
                        io.flutter.plugins.camera.J_2.d_2 codec = io.flutter.plugins.camera.J_2.d_2.d;
                        channels.MessageTransport messenger = eventApi.a;
                        new messaging.MessageChannel<>(messenger, channelName, codec, null).send(null, new CallbackDispatcher(closedReply, 11, channelName));
                        return;
                    }
                case 11:
                    {
                        HashMap map = new HashMap<>();
                        ((channels.MethodResult) target).success(map);
                        return;
                    }
                case 12:
                    ((cameracore.SessionState.Cache) target).clear();
                    return;
                case 13:
                    flushPending();
                    return;
                default:
                    {
                        // Closes a capture session. It records the session in the repository's
                        // closing list under the repository lock, closes the underlying capture
                        // session, then queues a KindRunnable of kind 19 on the session's
                        // executor.
                        SyncCaptureSession session = (SyncCaptureSession) target;
                        session.log("Session call super.close()");
                        // Fails before any repository change if openCaptureSession has not yet set
                        // sessionCompat.
                        checks.Check.notNull(session.sessionCompat, "Need to call openCaptureSession before using this API.");
                        SessionRepository repository = session.repository;
                        // The session is added to closingSessions before the underlying close
                        // call, so the repository already lists it while closing is under way.
                        synchronized (repository.lock) {
                            repository.closingSessions.add(session);
                        }
                        session.sessionCompat.impl.captureSession.close();
                        session.executor.execute(new deferred.KindRunnable(19, session));
                        return;
                    }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
