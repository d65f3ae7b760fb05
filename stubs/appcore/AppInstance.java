// Stand-in for FirebaseApp: a named app with its options and settings, found by name; a deleted app refuses use.
package appcore;

import firebaseconfig.AppOptions;
import java.util.HashMap;

public class AppInstance {
    public static final HashMap<String, AppInstance> apps = new HashMap<>();

    public final String name;
    public final AppOptions options;
    public boolean deleted;
    /** Null follows the default, which is on. */
    public Boolean dataCollection;
    public Boolean resourceManagement;

    public AppInstance(String name, AppOptions options) {
        this.name = name;
        this.options = options;
        synchronized (apps) {
            // A name already in use is silently replaced here, whereas FirebaseApp.initializeApp
            // throws IllegalStateException for a duplicate name.
            apps.put(name, this);
        }
    }

    public static AppInstance getInstance(String name) {
        synchronized (apps) {
            AppInstance app = apps.get(name);
            if (app == null) {
                throw new IllegalStateException("no app is named " + name);
            }
            return app;
        }
    }

    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("this app has been deleted");
        }
    }

    public Boolean dataCollectionEnabled() {
        ensureActive();
        return dataCollection == null || dataCollection;
    }
}
