// Stand-in for the url_launcher plugin's host API: the application context it launches from.
package launcher;

import android.content.Context;

public final class LauncherApi {
    public final Context context;

    public LauncherApi(Context context) {
        this.context = context;
    }
}
