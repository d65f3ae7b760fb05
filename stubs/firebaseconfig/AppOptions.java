// Stand-in for FirebaseOptions: an app's keys; fromResources reads them from the context's string resources, or gives null without an app id.
package firebaseconfig;

import android.content.Context;
import android.content.res.Resources;

public class AppOptions {
    public final String apiKey;
    public final String appId;
    public final String messagingSenderId;
    public final String projectId;

    public AppOptions(String apiKey, String appId, String messagingSenderId, String projectId) {
        this.apiKey = apiKey;
        this.appId = appId;
        this.messagingSenderId = messagingSenderId;
        this.projectId = projectId;
    }

    public static AppOptions fromResources(Context context) {
        Resources resources = context.getResources();
        String appId = read(context, resources, "google_app_id");
        if (appId == null || appId.isEmpty()) {
            return null;
        }
        // Only four keys are read; the library also reads database URL, tracking id and storage
        // bucket.
        return new AppOptions(read(context, resources, "google_api_key"), appId,
                read(context, resources, "gcm_defaultSenderId"), read(context, resources, "project_id"));
    }

    private static String read(Context context, Resources resources, String name) {
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }
}
