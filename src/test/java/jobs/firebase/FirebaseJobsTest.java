/*
 * Robolectric tests for the Firebase core and messaging glue. The run helper wraps a
 * CompletionSource in one of three runnable kinds, runs it on the test thread and returns its
 * Task, which tests read with await or getException. registeredPlugins is a static map shared
 * across tests, so the test that fills it clears it again; got collects listener outcomes in
 * order.
 */
package jobs.firebase;

import static completion.TaskAwaiter.await;
import static io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry.registeredPlugins;
import static org.junit.Assert.*;

import android.content.*;
import android.content.res.Resources;
import app.callbacks.*;
import app.tasks.*;
import appcore.AppInstance;
import com.google.firebase.messaging.FirebaseMessaging;
import completion.CompletionSource;
import firebaseconfig.AppOptions;
import firebasecore.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class FirebaseJobsTest {
    final List<Object> got = new ArrayList<>();

    /**
     * Listener for both callback shapes: successes and bare exceptions go into got as they are,
     * and errors go in as [code, message, details] lists.
     */
    class Rec implements p5.h_2.e_2, channels.MethodResult {
        public void success(Object r) { got.add(r); }
        public void a(Exception e) { got.add(e); }
        public void error(String c, String m, Object d) { got.add(Arrays.asList(c, m, d)); }
    }

    /**
     * 'G' selects GuardedTaskRunnable, 'M' selects MultiTaskRunnable, and any other letter selects
     * TaskRunnable; the runnable must settle s during run(), or the returned Task stays pending.
     */
    static <T> Task<T> run(Object target, int kind, char runner) {
        CompletionSource<T> s = new CompletionSource<>();
        (runner == 'G' ? new GuardedTaskRunnable(target, kind, s) : runner == 'M' ? new MultiTaskRunnable(target, kind, s)
                : new app.tasks.TaskRunnable(target, kind, s)).run();
        return s.getTask();
    }

    @Test
    public void appSettingRepliesOnceItsSourceSettles() throws Exception {
        // Creates the app named "app" so that kind 15 can find it by name.
        new AppInstance("app", null);
        // Replies may come from another thread, so they are polled with a timeout; a success reply
        // is a singleton list holding null.
        var replies = new ArrayBlockingQueue<Object>(2);
        new CallbackDispatcher(15, null).onMessage(new ArrayList<>(Arrays.asList("app", false)), replies::add);
        assertEquals(Collections.singletonList(null), replies.poll(5, TimeUnit.SECONDS));
        // An app name with no instance ("none") produces an error reply whose element at index 1
        // is "IllegalStateException".
        new PigeonCallbackHandler(14, null).handleMessage(new ArrayList<>(Arrays.asList("none", true)), replies::add);
        assertEquals("IllegalStateException", ((List<?>) replies.poll(5, TimeUnit.SECONDS)).get(1));
    }

    @Test
    public void describeAppAndReadOptions() throws Exception {
        var app = new AppInstance("[DEFAULT]", new AppOptions("key", "1:2:android:3", "2", "p"));
        new FirebaseMessaging(app);
        // Plugin constants are collected from registeredPlugins; the messaging entry runs kind 10
        // against the app and yields AUTO_INIT_ENABLED.
        registeredPlugins.put("messaging", a -> run(a, 10, 'G'));
        CompletionSource<Messages.AppMessage> described = new CompletionSource<>();
        new ArgTaskRunnable(new CorePlugin(null), app, described, 4).run();
        Messages.AppMessage m = await(described.getTask());
        // The concatenation checks name, apiKey and dataCollectionEnabled == true in a single
        // comparison.
        assertEquals("[DEFAULT]keytrue", m.name + m.options.apiKey + m.dataCollectionEnabled);
        assertEquals(Map.of("messaging", Map.of("AUTO_INIT_ENABLED", true)), m.pluginConstants);
        // Cleared so that the next describe call does not reach the messaging plugin.
        registeredPlugins.clear();
        new ArgTaskRunnable(new CorePlugin(null), new AppInstance(null, app.options), described = new CompletionSource<>(), 4).run();
        // A null app name fails the Task with the non-null field message rather than throwing.
        assertEquals("Nonnull field \"name\" is null.", described.getTask().getException().getMessage());

        Context ctx = RuntimeEnvironment.getApplication();
        // The default resources lack the option strings, so kind 12 fails the Task with this
        // message.
        assertEquals("Failed to load FirebaseOptions from resource. Check that you have defined values.xml correctly.",
                run(new CorePlugin(ctx), 12, 'T').getException().getMessage());
        // Fake resources where an identifier is the name's length and a string is "v" plus that
        // id, so each option value shows the length of the resource name it was read from; appId
        // comes from a 13-character name and reads "v13".
        Resources b = ctx.getResources(), res = new Resources(b.getAssets(), b.getDisplayMetrics(), b.getConfiguration()) {
            public int getIdentifier(String name, String type, String pkg) { return name.length(); }
            public String getString(int id) { return "v" + id; }
        };
        var o = (Messages.OptionsMessage) await(run(new CorePlugin(new ContextWrapper(ctx) {
            public Resources getResources() { return res; } }), 12, 'T'));
        assertEquals("v13", o.appId);
    }

    @Test
    public void messagingTasks() throws Exception {
        var app = new AppInstance("[DEFAULT]", new AppOptions(null, "id", "42", null));
        var fm = new FirebaseMessaging(app);
        // The token callback fires only when auto-init is enabled: got grows from 0 to 1, and
        // syncStarted follows the flag.
        for (boolean enabled : new boolean[] {false, true}) {
            fm.f.enabled = enabled;
            new app.callbacks.TaskRunnable(5, fm).run();
            new MultiDispatcher(1, fm).a((R3.L_2) () -> got.add("token"));
            assertEquals(enabled, fm.syncStarted);
            assertEquals(enabled ? 1 : 0, got.size());
        }
        fm.b.token = "t";
        // Kind 6 deletes the token: the Task yields null and fm.b.token is cleared.
        assertNull(await(run(fm, 6, 'G')));
        assertNull(fm.b.token);
        // An app with no messaging instance gets an empty constants map.
        assertEquals(Map.of(), await(run(new AppInstance("other", null), 10, 'G')));
        // A map with "to" is sent as a message, and its data ends up in fm.outbox.
        assertNull(await(run(Map.of("to", "x", "data", Map.of("k", "v")), 13, 'M')));
        assertEquals(Map.of("k", "v"), fm.outbox.get(0).data);
        // A map with "topic" subscribes, which shows in the topic set held by fm.i.
        assertNull(await(run(Map.of("topic", "news"), 13, 'T')));
        assertTrue(await(fm.i).topics.contains("news"));
        // An empty map has neither key, and the Task fails with NullPointerException.
        assertTrue(run(Map.of(), 13, 'T').getException() instanceof NullPointerException);
        app.deleted = true;
        // Once the app is deleted, token deletion fails with IllegalStateException.
        assertTrue(run(fm, 6, 'G').getException() instanceof IllegalStateException);
    }

    @Test
    public void taskOutcomesToTheirListeners() {
        Task<Object> ok = new Task<>(), failed = new Task<>();
        ok.settle("tok", null);
        var boom = new Exception("boom");
        failed.settle(null, boom);
        var adapter = new ResultAdapter(null, 0, new Rec());
        // A success forwards the value; a failure becomes the triple "firebase_messaging", its
        // message, and details {code: "unknown", message}.
        adapter.onComplete(ok);
        adapter.onComplete(failed);
        var md = new MultiDispatcher(0, new Rec());
        // This dispatcher forwards the result, or the exception object itself, not a triple.
        md.i(task("r", null));
        md.i(task(null, boom));
        new CallbackDispatcher(0, (ResultForwarder) got::add).onSuccess("v");
        new MultiDispatcher(0, (SuccessRelay) got::add).a("m");
        var failures = new PigeonCallbackHandler(0, new RequestHandler(got::add));
        failures.onFailure(boom);
        // An exception with a null message is reported by its class name, here
        // "java.lang.Exception".
        failures.onFailure(new Exception());
        assertEquals(List.of("tok", List.of("firebase_messaging", "boom", Map.of("code", "unknown", "message", "boom")),
                "r", boom, "v", "m", "boom", "java.lang.Exception"), got);
        var dispatcher = new intents.IntentDispatcher();
        var intent = new Intent("x");
        // Kind 3 finishes the intent even when the task failed.
        new ResultAdapter(dispatcher, 3, intent).onComplete(failed);
        assertEquals(List.of(intent), dispatcher.finished);
        var wrapper = new pigeon.Pigeon.Wrapper();
        new CallbackDispatcher(0, wrapper).onComplete(ok);
        assertTrue(wrapper.client.isDone());
        // The handler's executor is the one held in ExecutorsRegistrar.a, whatever argument is
        // passed.
        assertSame(com.google.firebase.concurrent.ExecutorsRegistrar.a.get(), new webview.pigeon.PigeonMessageHandler(0).getExecutor(null));
    }

    /**
     * Stub task: k() reports success exactly when e is null, g() gives the result and f() the
     * exception.
     */
    static o3.i_2 task(Object result, Exception e) {
        return new o3.i_2() {
            public boolean k() { return e == null; }
            public Object g() { return result; }
            public Exception f() { return e; }
        };
    }
}
