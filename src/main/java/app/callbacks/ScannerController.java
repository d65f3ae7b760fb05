/*
 * Mutable per-session scanner state. The constructor fixes the detection speed, the image flag and
 * the listener, while the window, camera and duplicate tracking are filled in later by other code.
 * No field is volatile or guarded by a lock.
 */
package app.callbacks;

import java.util.List;

/**
 * Scanner state for one camera session. BarcodeFrameProcessor reads it and updates lastScanned for
 * each analysed frame; TaskRunnable kind 0 clears throttled.
 */
public final class ScannerController {
    /** NO_DUPLICATES drops a frame whose barcodes repeat the last reported ones. */
    public options.DetectionSpeed detectionSpeed;
    /** Sorted raw values of the last reported non-empty frame. Null until one is reported. */
    public List lastScanned;
    /** Null, or the fractions [left, top, right, bottom] of the frame that barcodes must lie in. */
    public List<Float> scanWindow;
    /** The bound camera, read only for its sensor rotation. Null while unbound. */
    public cameraview.BoundCamera camera;
    /** Whether reports carry the frame image (see ImageResultTask). */
    public boolean returnImage;
    /**
     * The only final field: the listener cannot change for the controller's lifetime, while every
     * other setting can.
     */
    public final Listener listener;
    /** Set while frames are held back; cleared by TaskRunnable kind 0. */
    public boolean throttled;

    /**
     * lastScanned, scanWindow and camera start null and throttled starts false until other code
     * assigns them.
     */
    public ScannerController(options.DetectionSpeed detectionSpeed, boolean returnImage, Listener listener) {
        this.detectionSpeed = detectionSpeed;
        this.returnImage = returnImage;
        this.listener = listener;
    }

    /** Receives one scan: the barcode maps, the image bytes or null, and the frame size. */
    public interface Listener {
        void onScanned(List barcodes, byte[] image, Integer width, Integer height);
    }
}
