// Stand-in for Flutter's EventChannel: only the sinks that stream events to Dart.
package channels;

public final class EventStream {
    private EventStream() {}

    /** The barcode event stream's listener side. */
    public interface Listener {
        /** Sends one event or one error to the Dart listener. */
        interface Sink {
            void success(Object event);

            void error(String errorCode, String errorMessage, Object errorDetails);
        }
    }

    /** The orientation event stream's request side. */
    public interface RequestHandler {
        /** Sends one event to the Dart listener. */
        interface Sink {
            void send(Object event);
        }
    }
}
