// Stand-in for the webview plugin's WebViewClient API toward Dart: the host's part that reports page events (started, finished) to Dart.
package webview;

import android.webkit.WebView;

public interface WebViewApi {
    void notifyPageEvent(WebViewHost host, WebView webView, String url, ResultSink callback);

    /** The WebViewClient whose events go to Dart through api. */
    class WebViewHost {
        public final WebViewApi api;

        public WebViewHost(WebViewApi api) {
            this.api = api;
        }
    }
}
