// Stand-in for FlutterFire's FlutterFirebasePlugin: the shared cached thread pool, and the constants a plugin gives for an app.
package io.flutter.plugins.firebase.core;

import appcore.AppInstance;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import tasks.Task;

public interface FlutterFirebasePlugin {
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

    Task<Map<String, Object>> getPluginConstantsForFirebaseApp(AppInstance app);
}
