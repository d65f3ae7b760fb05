// Stand-in for the callback of a JavaScript channel's postMessage to Dart: the host needs nothing from Dart's answer, so it takes the outcome and keeps none of it.
package webview;

import io.flutter.plugins.webviewflutter.ResultWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PostMessageResult implements Function1<ResultWrapper<Unit>, Unit> {
    @Override
    public Unit invoke(ResultWrapper<Unit> outcome) {
        return Unit.INSTANCE;
    }
}
