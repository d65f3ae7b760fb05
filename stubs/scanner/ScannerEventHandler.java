// Stand-in for the scanner plugin's device-orientation event handler: holds the Dart sink for orientation events.
package scanner;

public class ScannerEventHandler {
    /** Null while no Dart listener is attached. */
    public channels.EventStream.RequestHandler.Sink orientationSink;
}
