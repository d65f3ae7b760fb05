// Stand-in for ML Kit's BarcodeScannerOptions: the settings a barcode client is created with.
package scanoptions;

public class BarcodeOptions {}
