// Stand-in for the webview plugin's FlutterAssetManager: the app's AssetManager plus the host's lookup of a Flutter asset's path.
package io.flutter.plugins.webviewflutter;

import android.content.res.AssetManager;

public abstract class FlutterAssetManager {
    public final AssetManager assetManager;

    protected FlutterAssetManager(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    /** The path under which the engine bundles the named asset. */
    public abstract String resolve(String name);
}
