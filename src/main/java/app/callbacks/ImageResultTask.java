/*
 * Turns one camera frame into PNG bytes and reports them, with the scan results and the image
 * size, to the scanner's listener. run reads the rotation from the scanner's bound camera and
 * folds it into 0 to 359. It then rebuilds the pixels upright in toUprightBitmap, compresses them
 * and calls the listener. Because imageProxy.close sits in the finally block, it runs only after
 * the listener has returned, so image is still open for the whole conversion.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Background block launched by BarcodeFrameProcessor when the scan should carry the frame image.
 * It owns imageProxy: the YUV_420_888 frame image is turned upright by the sensor rotation (0 when
 * unknown, as in BarcodeFrameProcessor), encoded as PNG and reported with its size. The proxy is
 * closed on every path, also when encoding fails.
 */
public final class ImageResultTask implements Runnable {
    public final Image image;
    public final ScannerController scanner;
    public final List results;
    public final cameracore.FrameProxy imageProxy;

    /** continuation is the launching coroutine's, unused here. */
    public ImageResultTask(Image image, ScannerController scanner, List results, cameracore.FrameProxy imageProxy, Object continuation) {
        this.image = image;
        this.scanner = scanner;
        this.results = results;
        this.imageProxy = imageProxy;
    }

    @Override
    public void run() {
        try {
            cameraview.BoundCamera camera = scanner.camera;
            // Stays 0 when there is no bound camera or no sensor, so the frame is encoded as it
            // arrives.
            int rotation = 0;
            if (camera != null && camera.cameraInfo.sensor != null) {
                rotation = camera.cameraInfo.sensor.a.a();
            }
            // The double modulo maps any int into 0 to 359, e.g. -90 gives 270 and 450 gives 90. A
            // value that is not a multiple of 90 matches no branch in toUprightBitmap, so the
            // frame is left unturned.
            Bitmap bitmap = toUprightBitmap(image, ((rotation % 360) + 360) % 360);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 100 has no effect on the bytes.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Width and height are read before recycle frees the pixels; stream already holds the
            // encoded copy.
            bitmap.recycle();
            // The size is that of the rotated bitmap, so a 640x480 frame at rotation 90 is
            // reported as 480x640.
            scanner.listener.onScanned(results, stream.toByteArray(), width, height);
        } finally {
            imageProxy.close();
        }
    }

    // Converts each YUV pixel to ARGB and writes it where a clockwise turn by rotation puts it.
    private static Bitmap toUprightBitmap(Image image, int rotation) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        // A quarter turn swaps the output dimensions; 0 and 180 keep them.
        boolean sideways = rotation == 90 || rotation == 270;
        int outWidth = sideways ? height : width;
        int outHeight = sideways ? width : height;
        // width*height always equals outWidth*outHeight, so one array serves every rotation.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The plane's row and pixel strides are used, so padded rows and interleaved
                // chroma samples are addressed correctly.
                int luma = yBuffer.get(y * planes[0].getRowStride() + x * planes[0].getPixelStride()) & 0xff;
                // Chroma is halved in both directions, so one U and V sample covers a 2x2 pixel
                // block; subtracting 128 centres it on zero.
                int u = (uBuffer.get((y / 2) * planes[1].getRowStride() + (x / 2) * planes[1].getPixelStride()) & 0xff) - 128;
                int v = (vBuffer.get((y / 2) * planes[2].getRowStride() + (x / 2) * planes[2].getPixelStride()) & 0xff) - 128;
                // Full-range BT.601 conversion, e.g. luma 100, u 0, v 50 gives r = round(170.1) =
                // 170, g = round(64.29) = 64, b = 100.
                int r = clamp(luma + 1.402f * v);
                int g = clamp(luma - 0.344136f * u - 0.714136f * v);
                int b = clamp(luma + 1.772f * u);
                int outX = x;
                int outY = y;
                // Quarter turn clockwise: in a 4x3 frame, source (0,0) lands at (2,0), the
                // top-right corner of the 3-wide output.
                if (rotation == 90) {
                    outX = height - 1 - y;
                    outY = x;
                } else if (rotation == 180) {
                    outX = width - 1 - x;
                    outY = height - 1 - y;
                } else if (rotation == 270) {
                    outX = y;
                    outY = width - 1 - x;
                }
                // Rows are outWidth long in the output. Alpha is forced to 0xff, and the channels
                // are packed as ARGB_8888 expects.
                pixels[outY * outWidth + outX] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(pixels, outWidth, outHeight, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(float value) {
        // Rounds first, then limits to 0 to 255, e.g. 270.4 gives 255 and -3.2 gives 0.
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
