// Stand-in for the webview plugin's result wrapper: carries the Kotlin Result of a host-to-Dart call to the waiting callback.
package io.flutter.plugins.webviewflutter;

import kotlin.Result;

public class ResultWrapper<T> {
    public final Result<T> result;

    public ResultWrapper(Result<T> result) {
        this.result = result;
    }
}
