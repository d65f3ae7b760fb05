// Stand-in for ML Kit's barcode scanner factory component: creates a client for given options.
package scanning;

public interface ClientFactory {
    BarcodeClient create(scanoptions.BarcodeOptions options);
}
