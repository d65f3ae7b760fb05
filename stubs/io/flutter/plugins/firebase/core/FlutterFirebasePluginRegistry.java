// Stand-in for FlutterFire's plugin registry: collects every registered plugin's constants for an app, keyed by the plugin's channel name.
package io.flutter.plugins.firebase.core;

import appcore.AppInstance;
import completion.CompletionSource;
import completion.TaskAwaiter;
import java.util.HashMap;
import java.util.Map;
import tasks.Task;

public final class FlutterFirebasePluginRegistry {
    public static final Map<String, FlutterFirebasePlugin> registeredPlugins = new HashMap<>();

    private FlutterFirebasePluginRegistry() {}

    public static Task<Map<String, Object>> getPluginConstantsForFirebaseApp(AppInstance app) {
        CompletionSource<Map<String, Object>> source = new CompletionSource<>();
        FlutterFirebasePlugin.cachedThreadPool.execute(() -> {
            try {
                Map<String, Object> constants = new HashMap<>();
                synchronized (registeredPlugins) {
                    for (Map.Entry<String, FlutterFirebasePlugin> plugin : registeredPlugins.entrySet()) {
                        constants.put(plugin.getKey(), TaskAwaiter.await(plugin.getValue().getPluginConstantsForFirebaseApp(app)));
                    }
                }
                source.setResult(constants);
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
