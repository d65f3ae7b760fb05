/*
 * Robolectric tests of Flutter plugin host calls, each made through a dispatcher given a kind and
 * a plugin object, with replies collected in got. The fake messenger records each channel name and
 * decoded message in sent and, when a reply is expected, answers with the encoded value of answer,
 * so a test decides what the Dart side returns. Hosts built by host() post events through a
 * main-looper Handler, so some events appear only after the looper is idled.
 */
package jobs.plugins;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.*;
import android.util.Size;
import app.callbacks.*;
import app.tasks.MultiTaskRunnable;
import autofocus.*;
import biometric.AuthPrompt;
import channels.MessageTransport;
import exposurelock.*;
import io.flutter.plugins.camera.*;
import io.flutter.plugins.imagepicker.j_2;
import java.io.File;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PluginHostCallsTest {
    final List<Object> got = new ArrayList<>(), sent = new ArrayList<>();
    Object answer;
    /**
     * Each send adds two entries to sent, the channel and then the decoded payload, which is why
     * the expected lists alternate between the two.
     */
    final MessageTransport messenger = (ch, msg, cb) -> {
        sent.add(ch);
        sent.add(J_2.d_2.d.decodeMessage(msg));
        if (cb != null) cb.reply(J_2.d_2.d.encodeMessage(answer));
    };
    final Context ctx = RuntimeEnvironment.getApplication();

    static List<Object> l(Object... v) { return Arrays.asList(v); }

    /**
     * The suffix is appended to channel names, for example ".1" turns the error channel into
     * "...CameraEventApi.error.1".
     */
    q_2 host(String suffix) {
        return new q_2(new Handler(Looper.getMainLooper()), new J_2.b_2(messenger), new J_2.a_2(messenger, suffix));
    }

    @Test public void cameraErrorsGoToTheirResults() {
        // Kinds and result objects are paired by index; each produces a fixed [code, message,
        // null] error.
        int[] kinds = {8, 9, 7};
        I_2[] results = {new F_2(null, got::add), new G_2(null, got::add), new D_2(null, got::add)};
        for (int i = 0; i < 3; i++) new PigeonCallbackHandler(kinds[i], results[i]).j("ignored");
        new MultiDispatcher(8, new I_2(null, got::add)).j("ignored");
        assertEquals(l(l("setExposurePointFailed", "Could not set exposure point.", null),
                l("setExposureOffsetFailed", "Could not set exposure offset.", null),
                l("setFlashModeFailed", "Could not set flash mode.", null),
                l("setZoomLevelFailed", "Could not set zoom level.", null)), got);
        // The camera error event is sent with its message wrapped in a one-element list.
        new MultiDispatcher(0, new a_2$b(new a_2(null, host(".1")))).j("boom");
        assertEquals(l("dev.flutter.pigeon.camera_android.CameraEventApi.error.1", l("boom")), sent);
    }

    @Test public void cameraRepliesAndEvents() {
        // Kind 9 replies with a success whose payload is null.
        new app.callbacks.TaskRunnable(9, new I_2(new ArrayList<>(), got::add)).run();
        assertEquals(l(Collections.singletonList(null)), got);
        // Dart's answers are interpreted without throwing: not a list, then an error triple.
        answer = "x";
        new app.callbacks.TaskRunnable(10, host(".front")).run();
        answer = l("c", "m", null);
        new app.tasks.TaskRunnable(host(""), 10, platform.PlatformMessages.ScreenOrientation.LANDSCAPE_LEFT).run();
        // The closed event carries a null message, and the orientation is sent as the J_2.h_2
        // value with the same name.
        assertEquals(l("dev.flutter.pigeon.camera_android.CameraEventApi.closed.front", null,
                "dev.flutter.pigeon.camera_android.CameraGlobalEventApi.deviceOrientationChanged", l(J_2.h_2.LANDSCAPE_LEFT)), sent);
    }

    @Test public void initializedEventIsPostedOnTheHandler() {
        CameraCharacteristics cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Only the AE region count is set on the characteristics; the event's last two fields come
        // out true and false.
        shadowOf(cc).set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 1);
        CameraFeatures features = new CameraFeatures();
        features.j.put("EXPOSURE_LOCK", new ExposureLockFeature(ExposureMode.AUTO));
        features.j.put("AUTO_FOCUS", new AutoFocusFeature(FocusMode.LOCKED));
        features.j.put("EXPOSURE_POINT", new CameraFeatures.Feature(new k_2(cc)));
        features.j.put("FOCUS_POINT", new CameraFeatures.Feature(new k_2(cc)));
        a_2 camera = new a_2(features, host(".c"));
        new MultiTaskRunnable(new a_2.a(camera), 9, new resolution.ResolutionFeature(new Size(1280, 720))).run();
        // The initialized event is posted to the main looper, so nothing is sent until idle().
        assertTrue(sent.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(l("dev.flutter.pigeon.camera_android.CameraEventApi.initialized.c",
                l(l(1280, 720, ExposureMode.AUTO, FocusMode.LOCKED, true, false))), sent);
    }

    /**
     * Builds the three-argument pick message (source type with camera device, a default j_2.m_2,
     * and the multi and photo-picker flags) and records the reply in got.
     */
    void pick(io.flutter.plugins.imagepicker.g_2 plugin, String source, j_2.j_3 camera, boolean multi, boolean photoPicker) {
        new MultiDispatcher(10, plugin).g(new ArrayList<>(l(new j_2.k_2(j_2.SourceType.valueOf(source), camera),
                new j_2.m_2(), new j_2.e_2(multi, photoPicker))), got::add);
    }

    io.flutter.plugins.imagepicker.g_2 picker(Activity activity) {
        io.flutter.plugins.imagepicker.g_2 plugin = new io.flutter.plugins.imagepicker.g_2();
        plugin.j = new io.flutter.plugins.imagepicker.g_2.ActivityState(activity, new io.flutter.plugins.imagepicker.e_2(activity));
        return plugin;
    }

    @Test public void pickVideo() {
        // Without an activity the call fails at once with no_activity.
        pick(new io.flutter.plugins.imagepicker.g_2(), "GALLERY", null, false, false);
        assertEquals(l("no_activity", "image_picker plugin requires a foreground activity.", null), got.get(0));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        io.flutter.plugins.imagepicker.g_2 plugin = picker(activity);
        pick(plugin, "CAMERA", j_2.j_3.FRONT, true, false);
        assertEquals("java.lang.RuntimeException: Multi-video selection is not implemented", ((List<?>) got.get(1)).get(1));
        assertEquals(io.flutter.plugins.imagepicker.e_2.c_2.FRONT, plugin.j.c.q);
        pick(picker(activity), "GALLERY", null, false, true);
        pick(picker(activity), "GALLERY", null, false, false);
        // Declaring CAMERA in the manifest makes the picker ask for the permission first while it
        // is not granted.
        shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName()).requestedPermissions =
                new String[] {"android.permission.CAMERA"};
        pick(picker(activity), "CAMERA", null, false, false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        pick(picker(activity), "CAMERA", null, false, false);
        List<String> started = new ArrayList<>();
        // Inserting each entry at the front reverses the shadow's draining order, so the list
        // reads in the order of the pick calls.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(activity).getNextStartedActivityForResult()) != null; )
            started.add(0, r.intent.getAction() + " " + r.intent.getType() + " " + r.requestCode);
        // Denied: only the permission request (2355); granted: the camera starts.
        assertEquals(l("android.provider.action.PICK_IMAGES video/* 2352", "android.intent.action.GET_CONTENT video/* 2352",
                "android.content.pm.action.REQUEST_PERMISSIONS null 2355", "android.media.action.VIDEO_CAPTURE null 2353"), started);
        assertEquals("android.permission.CAMERA", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Only the two immediate errors replied; the picks that started an activity have not
        // answered yet.
        assertEquals(2, got.size());
    }

    @Test public void paths() {
        // Kind 13 on the two path APIs replies with the cache directory and the external files
        // directory.
        new CallbackDispatcher(13, new io.flutter.plugins.pathprovider.PathProviderApi(ctx)).onMessage(null, got::add);
        new PigeonCallbackHandler(13, new io.flutter.plugins.pathprovider.b_2(ctx)).handleMessage(null, got::add);
        Context noStorage = new ContextWrapper(ctx) {
            @Override public File getExternalFilesDir(String type) { return null; }
        };
        // When getExternalFilesDir returns null, the reply is a singleton list holding null rather
        // than an error.
        new PigeonCallbackHandler(13, new io.flutter.plugins.pathprovider.b_2(noStorage)).handleMessage(null, got::add);
        // Kind 11 with MUSIC replies with the list of external directories for DIRECTORY_MUSIC.
        new MultiDispatcher(11, new io.flutter.plugins.pathprovider.b_2(ctx))
                .g(new ArrayList<>(l(io.flutter.plugins.pathprovider.a_2.c_2.MUSIC)), got::add);
        assertEquals(l(l(ctx.getCacheDir().getPath()), l(ctx.getExternalFilesDir(null).getAbsolutePath()), Collections.singletonList(null),
                l(l(ctx.getExternalFilesDirs(Environment.DIRECTORY_MUSIC)[0].getAbsolutePath()))), got);
    }

    @Test public void videoPlayer() {
        io.flutter.plugins.videoplayer.p_2 plugin = new io.flutter.plugins.videoplayer.p_2();
        List<Long> disposed = new ArrayList<>();
        plugin.i.put(3L, () -> disposed.add(3L));
        plugin.i.put(4L, () -> { throw new IllegalStateException("busy"); });
        // Disposing 3 runs its callback and removes it; disposing 4 throws, so 4 stays in the map
        // and the reply carries the exception's string form.
        new MultiDispatcher(12, plugin).g(new ArrayList<>(l(3L)), got::add);
        new MultiDispatcher(12, plugin).g(new ArrayList<>(l(4L)), got::add);
        assertEquals(l(3L), disposed);
        assertEquals(Collections.singleton(4L), plugin.i.keySet());
        assertEquals(Collections.singletonList(null), got.get(0));
        assertEquals("java.lang.IllegalStateException: busy", ((List<?>) got.get(1)).get(1));
        source.MediaSourceSet.Factory factory = new source.MediaSourceSet.Factory() {};
        // get() builds a PlayerHandle from the context and the factory that the lambda returns for
        // that context.
        player.PlayerHandle built = new ResultAdapter(ctx, 0, (io.flutter.plugins.videoplayer.l_2) c -> c == ctx ? factory : null).get();
        assertSame(ctx, built.context);
        assertSame(factory, built.mediaSourceFactory);
    }

    @Test public void preferences() {
        SharedPreferences prefs = ctx.getSharedPreferences("p", 0);
        // Storing a long replies true; storing a null value fails with a NullPointerException
        // error and writes nothing.
        new MultiDispatcher(14, new s5.a_2(prefs)).g(new ArrayList<>(l("k", 5L)), got::add);
        new MultiDispatcher(14, new s5.a_2(prefs)).g(new ArrayList<>(l("n", null)), got::add);
        assertEquals(l(true), got.get(0));
        assertEquals(5L, prefs.getLong("k", 0));
        assertEquals("NullPointerException", ((List<?>) got.get(1)).get(0));
        assertFalse(prefs.contains("n"));
    }

    @Test public void localAuth() {
        new CallbackDispatcher(12, (io.flutter.plugins.localauth.LocalAuthApi) () -> true).onMessage(null, got::add);
        // Error replies start with the exception's simple class name followed by its toString
        // form.
        new CallbackDispatcher(12, (io.flutter.plugins.localauth.LocalAuthApi) () -> { throw new SecurityException("no"); })
                .onMessage(null, got::add);
        // With a checker that returns 0 only for 255 the reply is WEAK alone; with one that always
        // returns 0 it is WEAK then STRONG.
        new PigeonCallbackHandler(12, new io.flutter.plugins.localauth.d_2(f -> f == 255 ? 0 : 11)).handleMessage(null, got::add);
        new PigeonCallbackHandler(12, new io.flutter.plugins.localauth.d_2(f -> 0)).handleMessage(null, got::add);
        assertEquals(l(true), got.get(0));
        assertEquals(l("SecurityException", "java.lang.SecurityException: no"), ((List<?>) got.get(1)).subList(0, 2));
        assertEquals(l(l(io.flutter.plugins.localauth.e_2.a_2.WEAK)), got.get(2));
        assertEquals(l(l(io.flutter.plugins.localauth.e_2.a_2.WEAK, io.flutter.plugins.localauth.e_2.a_2.STRONG)), got.get(3));
        AuthPrompt.PromptSettings settings = new AuthPrompt.PromptSettings();
        // Kind 10 hands the prompt settings to the AuthPrompt unchanged.
        new MultiTaskRunnable(new io.flutter.plugins.localauth.c_2(settings), 10, (AuthPrompt) got::add).run();
        assertSame(settings, got.get(4));
    }

    @Test public void urlLauncherFindsCustomTabs() {
        PigeonCallbackHandler call = new PigeonCallbackHandler(15, new launcher.LauncherApi(ctx));
        // With no browser registered, kind 15 reports false; after a VIEW handler whose package
        // also exposes a custom tabs service is added, it reports true.
        call.handleMessage(null, got::add);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "b.browser";
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), info);
        ComponentName tabs = new ComponentName("b.browser", "b.browser.Tabs");
        shadowOf(ctx.getPackageManager()).addServiceIfNotPresent(tabs);
        shadowOf(ctx.getPackageManager()).addIntentFilterForService(tabs, new IntentFilter(browser.TabsSupport.ACTION_CUSTOM_TABS_CONNECTION));
        call.handleMessage(null, got::add);
        assertEquals(l(l(false), l(true)), got);
    }

    @Test public void imageDecode() {
        // The API throws when its second argument is true; otherwise it returns s plus frame, and
        // a null frame gives "srcnull".
        imaging.ImageApi api = (s, f, frame, format) -> { if (f) throw new IllegalArgumentException("bad"); return s + frame; };
        new CallbackDispatcher(17, api).onMessage(new ArrayList<>(l("src", false, null, null)), got::add);
        new CallbackDispatcher(17, api).onMessage(new ArrayList<>(l("src", true, null, null)), got::add);
        assertEquals(l("srcnull"), got.get(0));
        assertEquals(l("IllegalArgumentException", "java.lang.IllegalArgumentException: bad"), ((List<?>) got.get(1)).subList(0, 2));
    }
}
