// Stand-in for the webview plugin's Pigeon error: an error code, message and details that travel between the host and Dart.
package io.flutter.plugins.webviewflutter;

public class PigeonError extends RuntimeException {
    public final String code;
    public final Object details;

    public PigeonError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
