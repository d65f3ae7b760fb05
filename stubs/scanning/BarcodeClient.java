// Stand-in for ML Kit's BarcodeScanner client: a detector created for one set of options.
package scanning;

public class BarcodeClient {
    public static final scanoptions.BarcodeOptions DEFAULT_OPTIONS = new scanoptions.BarcodeOptions();

    public final scanoptions.BarcodeOptions options;

    public BarcodeClient(scanoptions.BarcodeOptions options) {
        this.options = options;
    }
}
