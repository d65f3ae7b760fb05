/*
 * Drives the task and callback runnables against Robolectric's application context and checks what
 * each kind did through the shared log list. The helpers g, m and a build a GuardedTaskRunnable,
 * MultiTaskRunnable or ArgTaskRunnable and run it straight away on the test thread. Their effects
 * are therefore visible immediately unless the action itself posts work elsewhere. The tests cover
 * content commit, rescheduling work and installing the profile, thread and session helpers,
 * fragment removal, the request queue and executors, and small handler utilities.
 */
package jobs.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.Uri;
import android.os.*;
import android.os.Process;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.*;
import androidx.profileinstaller.*;
import app.callbacks.*;
import app.tasks.*;
import inputmethod.InputContentInfoCompat;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import requests.*;
import sessions.*;
import threading.*;
import webview.pigeon.PigeonMessageHandler;

@RunWith(RobolectricTestRunner.class)
public class AndroidJobsTest {
    /**
     * The application context shared by every view and file check.
     */
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Records what each action did, in order, so assertions can compare the whole sequence at
     * once.
     */
    final List<Object> log = new ArrayList<>();

    static void g(Object t, int k, Object p) { new GuardedTaskRunnable(t, k, p).run(); }
    static void m(Object t, int k, Object p) { new MultiTaskRunnable(t, k, p).run(); }
    /**
     * The argument order differs from the others: target, payload, extra argument, and then kind
     * last.
     */
    static void a(Object t, Object p, Object x, int k) { new ArgTaskRunnable(t, p, x, k).run(); }

    @Test
    public void commitContent() {
        var view = new widget.EditTextView(ctx);
        // log.add always returns true for an ArrayList, so this receiver logs the payload and
        // returns null.
        view.receiver = (v, p) -> log.add(p) ? null : p;
        boolean[] refuse = {false};
        Uri uri = Uri.parse("content://a/b");
        var info = new InputContentInfoCompat(new InputContentInfoCompat.Impl() {
            public Uri getContentUri() { return uri; }
            public ClipDescription getDescription() { return new ClipDescription("img", new String[0]); }
            public Uri getLinkUri() { return null; }
            public Object getInputContentInfo() { return new Bundle(); }
            // Setting refuse makes the permission request throw, and onCommitContent must turn
            // that into false.
            public void requestPermission() { if (refuse[0]) throw new SecurityException(); }
        });
        var commit = new CallbackDispatcher(0, view);
        Bundle opts = new Bundle();
        // With flags 1 and a permission request that succeeds, commit returns true and the payload
        // reaches the receiver.
        assertTrue(commit.onCommitContent(info, 1, opts));
        var payload = (contentinfo.ContentInfoCompat) log.get(0);
        assertEquals(uri, payload.clip.getItemAt(0).getUri());
        // The input content info travels in the payload's extras under this key.
        assertNotNull(payload.extras.getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // The caller's options bundle is left empty.
        assertTrue(opts.isEmpty());
        refuse[0] = true;
        // A refused permission returns false before the receiver is called, so log still holds one
        // entry.
        assertFalse(commit.onCommitContent(info, 1, opts));
        assertEquals(1, log.size());
        // A receiver that hands the payload back makes commit report false, even with flags 0 and
        // null options.
        view.receiver = (v, p) -> p;
        assertFalse(commit.onCommitContent(info, 0, null));
    }

    @Test
    public void rescheduleWorkAndInstallProfileLater() throws Exception {
        // The initializer reschedules each listed id with the value 1 and execute returns null.
        assertNull(new CallbackDispatcher(0, new scheduling.WorkInitializer(() -> List.<Object>of("c1", "c2"),
                (c, n) -> log.add(c + ":" + n))).execute());
        assertEquals(List.of("c1:1", "c2:1"), log);
        var written = new java.io.File(ctx.getFilesDir(), ProfileInstaller.PROFILE_FILE);
        var main = shadowOf(Looper.getMainLooper());
        // Draining the main looper first ensures the next scheduled task is the one kind 7 posts.
        main.idle();
        m(new ProfileInstallerInitializer(), 7, ctx);
        // The posted task is delayed by between 5000 and 5999 ms.
        long delay = main.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
        assertTrue(delay >= 5000 && delay <= 5999);
        // Advancing the clock runs the posted task. The profile is then written on a background
        // thread, so the loop polls for the file for up to five seconds, 100 tries of 50 ms.
        main.idleFor(java.time.Duration.ofMillis(delay));
        for (int i = 0; i < 100 && !written.exists(); i++) Thread.sleep(50);
        assertTrue(written.exists());
    }

    @Test
    public void threadsCountersFramesFragments() {
        // Priority 10 is applied to the thread running the runnable, so the priority it logs is
        // 10.
        g(new ThreadSettings(10, null), 1, (Runnable) () -> log.add(Process.getThreadPriority(Process.myTid())));
        // The counter's value of 5 is delivered to the listener.
        g(new mediautil.Counter(5), 4, (listeners.ValueListener) log::add);
        var manager = new SessionWatcher.Manager();
        // Two entries are added so the session change can mark the second one active.
        manager.state.entries.addAll(List.of(new SessionWatcher.Entry(), new SessionWatcher.Entry()));
        g(new SessionWatcher(new SessionWatcher.Owner(manager)), 7, new SessionInfo(1));
        var frames = new render.RenderPipeline.FrameCallback() {};
        g(frames, 9, (render.FrameTask) () -> log.add("frame"));
        // Kind 9 through GuardedTaskRunnable runs the frame task, but kind 11 through
        // MultiTaskRunnable must not, so "not processed" never reaches log.
        m(frames, 11, (render.FrameTask) () -> log.add("not processed"));
        // Kind 6 on a cache entry adds nothing to log.
        new app.callbacks.TaskRunnable(6, new cache.Store.Entry()).run();
        // Kind 11 answers success with an empty map, which becomes the fourth log entry.
        new app.callbacks.TaskRunnable(11, new channels.MethodResult() {
            public void success(Object r) { log.add(r); }
            public void error(String c, String m, Object d) {}
        }).run();
        u_2 fragmentManager = new u_2();
        fragmentManager.pending.add(() -> log.add("committed"));
        // ConsumerAdapter kind 2 runs the manager's pending actions.
        new ConsumerAdapter(2, fragmentManager).accept(null);
        assertEquals(List.of(10, 5, "frame", Map.of(), "committed"), log);
        assertTrue(manager.state.entries.get(1).active);

        var container = new FrameLayout(ctx);
        Fragment fragment = new Fragment();
        container.addView(fragment.N = new View(ctx));
        H_2 controller = new H_2(container);
        var removal = new H_2.b_2(H_2.c_2.b_2.REMOVED, fragment);
        // The first removal is not in the controller's list, so the view stays. Once it is added,
        // the same removal takes the fragment's view out of the container.
        g(controller, 8, removal);
        assertEquals(1, container.getChildCount());
        controller.b.add(removal);
        g(controller, 8, removal);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void requestQueueAndExecutors() throws Exception {
        RequestQueue queue = new RequestQueue();
        var call = new channels.IncomingCall();
        // ArgTaskRunnable kind 5 puts the incoming call, with its result, into the queue as an
        // active pending call.
        a(call, new channels.CallResult(), queue, 5);
        var pending = (invocation.PendingCall) queue.activeEntries.iterator().next();
        assertSame(call, pending.call);
        // MultiTaskRunnable kind 14 takes it out again.
        m(queue, 14, pending);
        assertTrue(queue.activeEntries.isEmpty());
        // With a null result the call is still queued, and GuardedTaskRunnable kind 11 then takes
        // it out.
        a(call, null, queue, 5);
        g(queue, 11, queue.activeEntries.iterator().next());
        assertTrue(queue.activeEntries.isEmpty());

        // e starts out pending and registered under id 7, bound to a different owner queue, while
        // x is already active.
        RegistryEntry e = new RegistryEntry(), x = new RegistryEntry();
        e.listener = x.listener = (entry, active) -> log.add(entry);
        RequestQueue owner = new RequestQueue();
        e.binding = new EntryBinding(new owners.OwnerRef(owner), 7);
        queue.pendingEntries.add(e);
        queue.activeEntries.add(x);
        queue.entriesById.put(7, e);
        // Kind 12 activates e: it moves to active, id 7 is dropped, and the listeners fire for e
        // and then x.
        g(queue, 12, e);
        assertEquals(List.of(e, x), log);
        assertTrue(queue.activeEntries.contains(e) && queue.pendingEntries.isEmpty() && queue.entriesById.isEmpty());
        // Once the owner has pending entries of its own, the same call leaves id 7 registered.
        owner.pendingEntries.add(x);
        queue.entriesById.put(7, e);
        g(queue, 12, e);
        assertTrue(queue.entriesById.containsKey(7));

        log.clear();
        // TaskRunnable kind 8 dispatches the pending call's action.
        new app.callbacks.TaskRunnable(8, new handlers.PendingCall(() -> log.add("dispatched"))).run();
        var executor = new OrderedExecutor(Runnable::run);
        var entry = new TaskQueue.Entry();
        // Kind 1 on an OrderedExecutor with a direct executor runs the command inline and settles
        // the entry with null.
        a(executor, (Runnable) () -> log.add("command"), entry, 1);
        // getNow returns the stored null rather than the fallback log, which shows the entry
        // completed.
        assertNull(entry.getNow(log));
        var boom = new RuntimeException("x");
        // The reporting runnable logs the failure, and the same exception is rethrown to the
        // caller.
        var reporting = new app.tasks.TaskRunnable((Runnable) () -> { throw boom; }, 1,
                new common.ExceptionReporter.ReportingRunnable(log::add));
        assertSame(boom, assertThrows(RuntimeException.class, reporting::run));
        assertEquals(List.of("dispatched", "command", boom), log);
    }

    @Test
    public void smallUtilities() {
        // The combined hash of "a", 3 and 31 is pinned at 3100.
        assertEquals(3100, PigeonMessageHandler.hashCombine("a", 3, 31));
        StringBuilder sb = new StringBuilder("x");
        // The builder gets "y" appended and its resulting text is logged under tag T, so both
        // halves read "xy".
        PigeonMessageHandler.appendAndLogError(sb, "y", "T");
        assertEquals("xy" + "xy", sb + org.robolectric.shadows.ShadowLog.getLogsForTag("T").get(0).msg);
        ctx.getApplicationInfo().minSdkVersion = 21;
        // The minimum SDK is read from the application info and returned as a string.
        assertEquals("21", new PigeonMessageHandler(0).getMinSdkVersion(ctx));
        var mapped = new W.f_2();
        // MultiDispatcher kind 0 returns whatever the mapper gives for the value.
        assertSame(mapped, new MultiDispatcher(0, (ResultMapper) v -> "p".equals(v) ? mapped : null).apply_2("p"));
    }
}
