/*
 * Immutable wrapper: the sink is fixed at construction, and ErrorSink is the one-method callback
 * that receives each message string.
 */
package app.callbacks;

/**
 * Holds the sink that failures are reported to as text (PigeonCallbackHandler.onFailure).
 */
public final class RequestHandler {
    public final ErrorSink errorSink;

    public RequestHandler(ErrorSink errorSink) {
        this.errorSink = errorSink;
    }

    public interface ErrorSink {
        void onError(String message);
    }
}
