// Stand-in for the scanner plugin's barcode event handler: holds the Dart event sink while a listener is attached.
package scanner;

public class BarcodeHandler {
    /** Null while no Dart listener is attached. */
    public channels.EventStream.Listener.Sink eventSink;
}
