// Stand-in for the firebase_core plugin: holds the app context and turns app options into their Pigeon message.
package firebasecore;

import android.content.Context;
import firebaseconfig.AppOptions;

public class CorePlugin {
    public final Context context;

    public CorePlugin(Context context) {
        this.context = context;
    }

    public static Messages.OptionsMessage toOptionsMessage(AppOptions options) {
        // The plugin also sends database URL and storage bucket.
        Messages.OptionsMessage message = new Messages.OptionsMessage();
        message.apiKey = options.apiKey;
        message.appId = options.appId;
        message.messagingSenderId = options.messagingSenderId;
        message.projectId = options.projectId;
        return message;
    }

    /** The name some callers use for toOptionsMessage. */
    public static Messages.OptionsMessage optionsToMap(AppOptions options) {
        return toOptionsMessage(options);
    }
}
