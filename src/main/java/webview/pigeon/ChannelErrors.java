/*
 * Builds the PigeonError reported when a host-to-Dart channel call gets no reply list; it only
 * wraps the three strings it is given.
 */
package webview.pigeon;

import io.flutter.plugins.webviewflutter.PigeonError;

/**
 * Errors for host-to-Dart calls whose channel gave no answer list back.
 */
public final class ChannelErrors {

    private ChannelErrors() {
    }

    /**
     * The error for a channel that could not be reached: code, message and details as given.
     */
    public static PigeonError connectionError(String code, String message, String details) {
        return new PigeonError(code, message, details);
    }
}
