// Stand-in for the messaging metadata helper: sync gives the app's sender id, and fails for a deleted app.
package messagingsupport;

import appcore.AppInstance;

public final class ContextSync {
    private ContextSync() {}

    public static String sync(AppInstance app) {
        app.ensureActive();
        return app.options.messagingSenderId;
    }
}
