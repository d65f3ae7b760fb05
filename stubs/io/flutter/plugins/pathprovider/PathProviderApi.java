// Stand-in for the path_provider plugin's host API: the application context it reads directories from.
package io.flutter.plugins.pathprovider;

import android.content.Context;

public final class PathProviderApi {
    public final Context context;

    public PathProviderApi(Context context) {
        this.context = context;
    }
}
