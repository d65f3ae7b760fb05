/*
 * Robolectric tests that drive dispatcher and runnable classes by an integer kind plus a target
 * object, checking both the tag string an attachCompleter call returns and what the chosen branch
 * did to its target. Two fields carry state through each test: got records every callback in the
 * order it fired, and q holds tasks posted to executors set to q::add until drain() runs them, so
 * a test can assert that nothing happened before the queue is flushed. Where an executor is
 * Runnable::run, the work runs on the calling thread and can be asserted right away.
 */
package jobs.camera.session;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.*;
import android.hardware.camera2.impl.*;
import android.os.Looper;
import android.view.Surface;
import androidx.camera.core.impl.*;
import app.callbacks.*;
import app.tasks.*;
import camera2.*;
import capture.CapturePipeline;
import futures.*;
import futures.FutureAdapter.Completer;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CameraSessionJobsTest {
    /**
     * Ordered record of the labels, values and objects that callbacks produce; assertions compare
     * its exact content and order.
     */
    final List<Object> got = new ArrayList<>();
    /**
     * Tasks posted through q::add wait here, so a test can check state before and after drain().
     */
    final List<Runnable> q = new ArrayList<>();

    /**
     * Returns the cause of a future that failed; the assertion itself fails if get() returns
     * normally or throws anything other than ExecutionException.
     */
    static Throwable failure(Future<?> f) {
        return assertThrows(ExecutionException.class, f::get).getCause();
    }

    /**
     * Runs queued tasks in the order they were posted, then empties the queue; a task must not add
     * to q while the loop runs, because ArrayList.forEach rejects changes made during iteration.
     */
    void drain() {
        q.forEach(Runnable::run);
        q.clear();
    }

    @Test
    public void surfaceCompleters() {
        var output = new processing.SurfaceOutputImpl();
        var c = new Completer<>();
        assertEquals("SurfaceOutputImpl close future complete", new CallbackDispatcher(4, output).attachCompleter(c));
        var request = new imaging.CaptureRequest();
        var cap = new Completer<Void>();
        assertEquals("CaptureCompleteFuture", new PigeonCallbackHandler(1, request).attachCompleter(cap));
        assertTrue(output.closeFutureCompleter == c && request.completer == cap);
        int surfaces = DeferrableSurface.n.get();
        var s = new DeferrableSurface();
        // Both tags embed s.toString(), so the termination and close futures of different surfaces
        // can be told apart.
        assertEquals("DeferrableSurface-termination(" + s + ")", s.completer.tag);
        assertEquals("DeferrableSurface-close(" + s + ")", s.f.tag);
        Future<?> closed = s.f.future;
        var closer = new SessionCloser();
        closer.closeFuture = closed;
        // Kind 99 closes s through closer: the assertions below need s.c set and both the close
        // future and s.e done.
        new MultiTaskRunnable(closer, 99, s).run();
        assertTrue(s.c && closed.isDone() && s.e.isDone());
        // Kind 8 ran once on termination: the count is back down.
        assertEquals(surfaces, DeferrableSurface.n.get());
        // Swapping s.e for a future that has already failed makes kind 8 throw
        // IllegalArgumentException, and the message reports the surface as closed with use_count
        // 0; the original exception sits two causes down.
        var lost = new RuntimeException();
        s.e = new ImmediateFuture.Failed<>(lost);
        Exception e = assertThrows(IllegalArgumentException.class, () -> new MultiTaskRunnable(s, 8, "trace").run());
        assertEquals("DeferrableSurface " + s + " [closed: true, use_count: 0] terminated with unexpected exception.", e.getMessage());
        assertSame(lost, e.getCause().getCause());
        // Kind 16 releases the Surface first and then the SurfaceTexture, which the recorded order
        // "s", "t" proves.
        new MultiTaskRunnable(new Surface() { public void release() { got.add("s"); } }, 16, new SurfaceTexture(0) {
            public void release() { got.add("t"); } }).run();
        assertEquals(List.of("s", "t"), got);
    }

    @Test
    public void configAndCloseAndRelease() {
        var rec = new CameraDevice.StateCallback() {
            public void onOpened(CameraDevice d) { got.add("opened"); }
            public void onDisconnected(CameraDevice d) {}
            public void onError(CameraDevice d, int i) {}
            public void onClosed(CameraDevice d) { got.add("closed"); }
        };
        var manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        // Registers camera "0" with the shadow manager so the open succeeds; id "9", used later,
        // is never registered and fails.
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        var camera = new SessionConfigurer(manager);
        // The same callback is registered in two places, which is why "opened" and "closed" each
        // appear twice below.
        camera.useCaseAttachState.attachedBuilder.deviceStateCallbacks.add(rec);
        camera.cameraConfigureAvailable.stateCallback = rec;
        camera.cameraInfo.cameraId = "0";
        camera.executor = Runnable::run;
        var c = new Completer<>();
        assertEquals("configAndCloseTask", new CallbackDispatcher(25, camera).attachCompleter(c));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("opened", "opened", "closed", "closed"), got);
        assertTrue(c.future.isDone());
        camera.cameraInfo.cameraId = "9";
        var failed = new Completer<>();
        assertEquals("configAndCloseTask", new CallbackDispatcher(25, camera).attachCompleter(failed));
        // An unknown camera id does not throw to the caller; the completer fails with
        // CameraAccessError instead.
        assertTrue(failure(failed.future) instanceof camera2.compat.CameraAccessError);
        var session = new ReleaseState();
        // Kind 26 keeps the completer in ReleaseState, and a second attach throws because the slot
        // must still be null, so each release accepts one completer only.
        assertEquals("Release[session=" + session + "]", new CallbackDispatcher(26, session).attachCompleter(c));
        Exception e = assertThrows(IllegalStateException.class, () -> new CallbackDispatcher(26, session).attachCompleter(new Completer<>()));
        assertEquals("Release completer expected to be null", e.getMessage());
    }

    @Test
    public void precaptureAndPostCapture() {
        var ctl = new PrecaptureController() {
            public void complete(Completer<?> c) { got.add(c.tag); c.set(null); }
        };
        // The controller's executor queues into q, so pre cannot complete until drain() runs the
        // precapture step.
        ctl.executor = q::add;
        var pipeline = new CapturePipeline();
        pipeline.controlHandle = ctl;
        // Kind 0 over a StillCaptureTask returns a future that stays pending until the queued task
        // reaches complete("triggerAePrecapture").
        var pre = new PigeonCallbackHandler(0, new CapturePipeline.StillCaptureTask(pipeline)).apply(null);
        assertFalse(pre.isDone());
        drain();
        assertTrue(pre.isDone() && got.contains("triggerAePrecapture"));
        // Kind 6 over an already completed ProcessingStep returns that step's own future, the same
        // instance, without wrapping it.
        assertSame(pre, new PigeonCallbackHandler(6, FutureUtils.immediate((imaging.ProcessingStep) () -> pre)).apply(null));
        pipeline.captureHelper = () -> got.add("post");
        var c = new Completer<Void>();
        // The post-capture task calls captureHelper and then completes c synchronously.
        assertEquals("invokePostCaptureFuture", new PigeonCallbackHandler(0, new CapturePipeline.PostCaptureTask(pipeline)).attachCompleter(c));
        assertTrue(got.contains("post") && c.future.isDone());
    }

    @Test
    public void multiDispatcherCompletersAndClose() throws Exception {
        var camera = new z.t_2();
        camera.k = Runnable::run;
        // The assignment inside add makes the attached list hold the metering id itself, so kind
        // 22 answers true.
        camera.attachedUseCaseIds.add(camera.meteringRepeatingId = "mr");
        Y.b_2.a_2 cb = new Y.b_2.a_2(), rej = new Y.b_2.a_2();
        assertEquals("isMeteringRepeatingAttached", new MultiDispatcher(22, camera).h(cb));
        assertEquals(true, cb.future.get());
        // Every submission is rejected here; kind 22 turns the rejection into a failed future
        // instead of throwing.
        camera.k = task -> { throw new RejectedExecutionException(); };
        new MultiDispatcher(22, camera).h(rej);
        assertEquals("Unable to check if MeteringRepeating is attached. Camera executor shut down.", failure(rej.future).getMessage());
        var builder = new N_2.a_2();
        var listener = new z.A_2.f_2();
        var flash = new java.util.concurrent.atomic.AtomicReference<>();
        assertEquals(List.of("submitStillCapture", "waitFor3AResult", "OnScreenFlashUiApplied"),
                List.of(new MultiDispatcher(new z.A_2.d_2(), builder).h(cb), new MultiDispatcher(24, listener).h(cb), new MultiDispatcher(25, flash).h(cb)));
        assertEquals(List.of(cb, cb, cb), List.of(builder.callbacks.get(0).a, listener.a, ((z.G_2) flash.get()).a));
        var session = new z.a0_2() { public void p(Object config) { got.add(config); } };
        session.f = "config";
        // Close is a no-op while the session is not OPENED; after i is set to OPENED, close passes
        // f to p, so "config" is recorded once only.
        var md = new MultiDispatcher(0, session);
        md.close();
        session.i = z.a0_2.a_2.OPENED;
        md.close();
        assertEquals(List.of("config"), got);
    }

    @Test
    public void getSurfaceResults() throws Exception {
        var d1 = new DeferrableSurface();
        // Kind 0 checks a list of surfaces against these DeferrableSurfaces by position: an empty
        // list fails, a null at index 1 fails with S_2.a_2 pointing at d1 (the entry at index 1),
        // and a list with no nulls is returned as the same instance.
        var check = new ResultAdapter(new CaptureSessionBase(), 0, new ArrayList<>(List.of(new DeferrableSurface(), d1)));
        assertEquals("Unable to open capture session without surfaces", failure(check.apply(List.of())).getMessage());
        var closed = (S_2.a_2) failure(check.apply(Arrays.asList("s0", null)));
        assertTrue(closed.getMessage().equals("Surface closed") && closed.a == d1);
        var surfaces = Arrays.asList("s0", "s1");
        assertSame(surfaces, check.apply(surfaces).get());
    }

    @Test
    public void closeSessionAndFlushCallbacks() {
        var session = new SyncCaptureSession();
        session.repository = new SessionRepository();
        session.executor = q::add;
        session.stateCallback = got::add;
        session.openFuture = FutureUtils.immediate(null);
        // Kind 14 closes the session.
        var close = new app.callbacks.TaskRunnable(14, session);
        // Without sessionCompat the close throws before it changes any state: nothing is added to
        // closingSessions and nothing is queued.
        Exception e = assertThrows(NullPointerException.class, close::run);
        assertEquals("Need to call openCaptureSession before using this API.", e.getMessage());
        assertTrue(session.repository.closingSessions.isEmpty() && q.isEmpty());
        session.sessionCompat = new SyncCaptureSession.SessionCompat();
        // Records true only if the session is already in closingSessions and no callback has been
        // posted yet, which proves the order registration, then close, then notify.
        session.sessionCompat.impl.captureSession = () -> got.add(session.repository.closingSessions.contains(session) && q.isEmpty());
        // Two rounds yield [true, session, true]: each close records true, but only the first
        // posts the state callback, which drain() delivers as session.
        for (int i = 0; i < 2; i++) {
            close.run();
            drain();
        }
        assertEquals(List.of(true, session, true), got);
        got.clear();
        var buffer = new CaptureCallbackBuffer() {
            public void dispatch(List<Object> entries) {
                // Copied because pending is emptied after dispatch returns.
                got.add(new ArrayList<>(entries));
                if (entries.contains("bad")) throw new IllegalStateException();
            }
        };
        var flush = new app.callbacks.TaskRunnable(13, buffer);
        // With nothing pending, flush does not call dispatch at all, so got holds only the ["a",
        // "b"] batch.
        flush.run();
        buffer.pending.addAll(List.of("a", "b"));
        flush.run();
        assertEquals(List.of(List.of("a", "b")), got);
        buffer.pending.add("bad");
        assertThrows(IllegalStateException.class, flush::run);
        // pending is emptied even when dispatch throws, so the bad batch is not delivered again.
        assertTrue(buffer.pending.isEmpty());
    }

    @Test
    public void executorWrappedCallbacks() {
        // Each wrapper posts the delegate call to its executor rather than calling it directly;
        // got stays empty until drain(), and then the calls arrive in the order they were made.
        var wrapper = new CaptureSessionCallbacks.ExecutorStateCallback(q::add, new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession s) {}
            public void onConfigureFailed(CameraCaptureSession s) {}
            public void onActive(CameraCaptureSession s) { got.add("active"); }
            public void onClosed(CameraCaptureSession s) { got.add("closed"); }
            public void onCaptureQueueEmpty(CameraCaptureSession s) { got.add("empty"); }
            public void onSurfacePrepared(CameraCaptureSession s, Surface x) { got.add("prepared"); }
        });
        wrapper.onActive(null);
        wrapper.onClosed(null);
        wrapper.onCaptureQueueEmpty(null);
        wrapper.onSurfacePrepared(null, null);
        new AvailabilityCallbacks.ExecutorAvailabilityCallback(q::add, new CameraManager.AvailabilityCallback() {
            public void onCameraAvailable(String id) { got.add(id); }
        }).onCameraAvailable("0");
        assertTrue(got.isEmpty());
        drain();
        assertEquals(List.of("active", "closed", "empty", "prepared", "0"), got);
    }

    @Test
    public void sessionErrorStateAndRequest() {
        var config = new A0_2();
        // Kind 13 calls the callback with the config and SESSION_ERROR_SURFACE_NEEDS_RESET, in
        // that order.
        new GuardedTaskRunnable((A0_2.d_2) (cfg, err) -> got.addAll(List.of(cfg, err)), 13, config).run();
        var ctl = new SessionController();
        var state = new SessionState();
        // Kind 99 needs ctl.stateCallback to be set; while it is null the run throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> new GuardedTaskRunnable(ctl, 99, state).run());
        ctl.stateCallback = got::add;
        new GuardedTaskRunnable(ctl, 99, state).run();
        var c = new Completer<>();
        var opts = new capture.RequestOptions();
        // Kind 9 hands the completer and the options to the submitter in that order.
        new ArgTaskRunnable((RequestSubmitter) (cc, o) -> got.addAll(List.of(cc, o)), c, opts, 9).run();
        assertEquals(List.of(config, A0_2.g_2.SESSION_ERROR_SURFACE_NEEDS_RESET, state, c, opts), got);
    }

    /**
     * Builds a minimal TotalCaptureResult for camera "0" whose request carries updateId as its
     * tag, the value the listeners compare with the session update id.
     */
    static TotalCaptureResult taggedResult(long updateId) {
        var b = new CaptureRequest.Builder(new CameraMetadataNative(), false, -1, "0", null);
        b.setTag(updateId);
        return new TotalCaptureResult("0", new CameraMetadataNative(), b.build(), 0, 0L, List.of(), 0, new PhysicalCaptureResultInfo[0]);
    }

    @Test
    public void resultListenersAndUpdateWait() {
        var control = new cameracontrol.CameraControlCore();
        var set = control.sessionCallback;
        var ls = set.listeners;
        // Kind 15 on the control registers a listener in set that completes updated once a
        // suitable result arrives.
        control.sessionUpdateId = 4;
        var updated = new Completer<>();
        new app.tasks.TaskRunnable(control, 15, updated).run();
        // Always returns false, because !got.add(r) is false, so this listener stays registered
        // and records every result it sees.
        CaptureCallbacks.ResultListener other = r -> !got.add(r);
        ls.add(other);
        // A result tagged 4 leaves updated pending; the one tagged 5 completes it and removes that
        // listener, leaving only other.
        new MultiTaskRunnable(set, 15, taggedResult(4)).run();
        assertTrue(ls.size() == 2 && !updated.future.isDone());
        new MultiTaskRunnable(set, 15, taggedResult(5)).run();
        assertTrue(updated.future.isDone() && ls.equals(Set.of(other)) && got.size() == 2);
        // Kind -1 unregisters other, which leaves the set empty.
        new app.tasks.TaskRunnable(control, -1, other).run();
        assertTrue(ls.isEmpty());
    }
}
