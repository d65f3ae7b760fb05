// Stand-in for firebase_core's app-setting task: sets one flag of the named app (kind 3: automatic data collection; other kinds: automatic resource management), then settles the source.
package work;

import appcore.AppInstance;
import completion.CompletionSource;

public class AppSettingTask implements Runnable {
    public final String appName;
    public final Boolean enabled;
    public final CompletionSource<?> source;
    public final int kind;

    public AppSettingTask(String appName, Boolean enabled, CompletionSource<?> source, int kind) {
        this.appName = appName;
        this.enabled = enabled;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            AppInstance app = AppInstance.getInstance(appName);
            // The flags are plain field writes here; FirebaseApp takes them through
            // setDataCollectionDefaultEnabled and setAutomaticResourceManagementEnabled.
            if (kind == 3) {
                app.dataCollection = enabled;
            } else {
                app.resourceManagement = enabled;
            }
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
