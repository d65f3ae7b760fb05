/*
 * Handles the barcode list detected in one camera frame. In no-duplicates mode it sorts the raw
 * values and drops the frame if they match the controller's previous set. It then keeps the
 * barcodes whose bounding box lies inside the optional scan window. Finally it either reports the
 * results to the listener or hands them, with the image, to a worker task. The frame proxy is
 * closed on every path that ends here; when returnImage is set, the proxy goes to ImageResultTask
 * instead. The state it shares with ScannerController is lastScanned, scanWindow, camera,
 * returnImage and listener.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import cameracore.FrameProxy;

import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.impl.Y_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class BarcodeFrameProcessor extends Lambda implements Function1 {
    public final ScannerController scanner;
    public final FrameProxy imageProxy;
    public final inputimage.InputFrame imageInfo;
    public final Image image;

    public BarcodeFrameProcessor(ScannerController scanner, FrameProxy imageProxy, inputimage.InputFrame imageInfo, Image image) {
        super(1);
        this.scanner = scanner;
        this.imageProxy = imageProxy;
        this.imageInfo = imageInfo;
        this.image = image;
    }

    @Override
    public final Object invoke(Object obj) {
        List barcodes = (List) obj;
        ScannerController scanner = this.scanner;
        options.DetectionSpeed speed = scanner.detectionSpeed;
        FrameProxy imageProxy = this.imageProxy;
        // Starts true and becomes false only when the sensor rotation is 90 or 270 degrees, which
        // decides whether width and height are swapped in the report.
        boolean upright = true;
        if (speed == options.DetectionSpeed.NO_DUPLICATES) {
            Intrinsics.checkNotNullExpressionValue(barcodes, "barcodes");
            // Barcodes with a null raw value are left out, so they never take part in the
            // duplicate comparison.
            ArrayList rawValues = new ArrayList<>();
            Iterator iterator = barcodes.iterator();
            while (iterator.hasNext()) {
                String rawValue = ((detection.DetectedBarcode) iterator.next()).impl.getRawValue();
                if (rawValue != null) {
                    rawValues.add(rawValue);
                }
            }
            List sortedValues;
            // Lists of zero or one value need no sorting; longer ones are sorted so that the same
            // set found in a different order, such as [B, A] and then [A, B], compares equal.
            if (rawValues.size() <= 1) {
                sortedValues = CollectionsKt.toList(rawValues);
            } else {
                Comparable[] sortedArray = (Comparable[]) rawValues.toArray(new Comparable[0]);
                if (sortedArray.length > 1) {
                    Arrays.sort(sortedArray);
                }
                sortedValues = ArraysKt.asList(sortedArray);
            }
            // Same values as the last frame: drop this frame.
            if (sortedValues.equals(scanner.lastScanned)) {
                imageProxy.close();
                return Unit.INSTANCE;
            }
            // An empty set is never stored, so a frame with no readable values does not reset
            // lastScanned: after [A], then an empty frame, then [A] again, the second [A] is still
            // dropped.
            if (!sortedValues.isEmpty()) {
                scanner.lastScanned = sortedValues;
            }
        }
        ArrayList results = new ArrayList<>();
        for (detection.DetectedBarcode barcode : (List<detection.DetectedBarcode>) barcodes) {
            // With no scan window every barcode is kept; otherwise the window holds four fractions
            // of the frame size, in the order left, top, right, bottom.
            List<Float> cropRect = scanner.scanWindow;
            if (cropRect == null) {
                Intrinsics.checkNotNullExpressionValue(barcode, "barcode");
                results.add(BarcodeMapper.toMap(barcode));
                continue;
            }
            Intrinsics.checkNotNullExpressionValue(barcode, "barcode");
            Rect boundingBox = barcode.boundingBox;
            boolean contains;
            if (boundingBox != null) {
                try {
                    int width = imageProxy.width;
                    int height = imageProxy.height;
                    float leftFraction = ((Number) cropRect.get(0)).floatValue();
                    float frameWidth = width;
                    // Fractions become pixels by rounding; for example, a left fraction of 0.25 on
                    // a 640-wide frame gives a left edge of 160.
                    int left = MathKt.roundToInt(leftFraction * frameWidth);
                    float topFraction = ((Number) cropRect.get(1)).floatValue();
                    float frameHeight = height;
                    int top = MathKt.roundToInt(topFraction * frameHeight);
                    int right = MathKt.roundToInt(((Number) cropRect.get(2)).floatValue() * frameWidth);
                    int bottom = MathKt.roundToInt(((Number) cropRect.get(3)).floatValue() * frameHeight);
                    // Rect.contains needs the whole bounding box inside the window, so a barcode
                    // that is only partly covered is discarded.
                    contains = new Rect(left, top, right, bottom).contains(boundingBox);
                } catch (IllegalArgumentException e) {
                    contains = false;
                }
            } else {
                // A barcode without a bounding box cannot be placed in the window, so it is
                // dropped.
                contains = false;
            }
            if (contains) {
                results.add(BarcodeMapper.toMap(barcode));
            }
        }
        if (results.isEmpty()) {
            imageProxy.close();
        } else {
            cameraview.BoundCamera camera = scanner.camera;
            Y_2 sensor;
            int rotation;
            // Without a bound camera or sensor info the rotation is taken as 0, so the dimensions
            // are reported unswapped.
            if (camera != null && (sensor = camera.cameraInfo.sensor) != null) {
                rotation = sensor.a.a();
            } else {
                rotation = 0;
            }
            // Sideways rotation swaps the reported width and height.
            if (rotation % 180 != 0) {
                upright = false;
            }
            if (!scanner.returnImage) {
                inputimage.InputFrame imageInfo = this.imageInfo;
                int height = imageInfo.height;
                int width = imageInfo.width;
                // Example: a frame 640 wide and 480 high at rotation 90 is reported as width 480,
                // height 640.
                Integer reportedWidth = upright ? width : height;
                Integer reportedHeight = upright ? height : width;
                scanner.listener.onScanned(results, null, reportedWidth, reportedHeight);
                imageProxy.close();
            } else {
                // The image path runs on a worker coroutine scope and passes the proxy to
                // ImageResultTask, so the proxy is not closed here.
                launching.Launcher.launch(coroutines.Scopes.create(coroutines.Dispatch.worker), new ImageResultTask(image, this.scanner, results, imageProxy, null));
            }
        }
        return Unit.INSTANCE;
    }
}
