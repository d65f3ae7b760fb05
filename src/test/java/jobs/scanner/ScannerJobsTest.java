/*
 * Drives the barcode scanner's frame, surface and channel jobs directly, without a camera, and
 * checks what reaches the host. A shared ScannerController stores each report in scans, and every
 * assertion reads that list. JUnit makes a fresh instance for each test method, so scans starts
 * empty every time. frame() pushes fake detections through BarcodeFrameProcessor and returns the
 * FrameProxy, so a test can check it was closed whether or not anything was reported. Later tests
 * feed surface requests, mapper kinds and exceptions through the numbered task runnables and
 * record the replies in Rec.
 */
package jobs.scanner;

import static org.junit.Assert.*;

import android.graphics.Rect;
import android.media.Image;
import android.util.Size;
import android.view.Surface;
import app.callbacks.*;
import cameracore.FrameProxy;
import cameracore.SurfaceRequestHandle;
import detection.DetectedBarcode;
import io.flutter.view.TextureRegistry;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScannerJobsTest {
    final List<Object[]> scans = new ArrayList<>();
    /**
     * Each report is kept as a four-element array: index 0 holds the barcode maps, 1 the image
     * bytes or null, and 2 and 3 the width and height. Later assertions read the size with
     * subList(2, 4) or subList(1, 4). NO_DUPLICATES is the mode under which the first test sees
     * repeated frames dropped.
     */
    final ScannerController sc = new ScannerController(options.DetectionSpeed.NO_DUPLICATES, false, (b, i, w, h) -> scans.add(new Object[] {b, i, w, h}));

    static DetectedBarcode bc(String raw, Rect box) {
        // The raw value comes from a lambda, so each call builds a fresh barcode. A null box is
        // allowed and only matters once a scan window is set.
        return new DetectedBarcode(() -> raw, box);
    }

    FrameProxy frame(DetectedBarcode... b) {
        FrameProxy p = new FrameProxy(640, 480);
        // A null image means the frame is reported without image bytes, so entry [1] stays null.
        // With no camera bound, the 640x480 frame size is what gets reported.
        new BarcodeFrameProcessor(sc, p, new inputimage.InputFrame(640, 480), null).invoke(Arrays.asList(b));
        return p;
    }

    static List<Object> raws(Object maps) {
        List<Object> r = new ArrayList<>();
        // Each barcode reaches the host as a map. Only rawValue is compared, so the box and other
        // fields can change without breaking these checks.
        for (Object m : (List) maps) r.add(((Map) m).get("rawValue"));
        return r;
    }

    /**
     * One recorder serves method replies and both event sinks. success and send keep the value as
     * it is, while error flattens to code:message:details, so a null details shows as the text
     * null.
     */
    static class Rec implements channels.MethodResult, channels.EventStream.Listener.Sink, channels.EventStream.RequestHandler.Sink {
        final List<Object> got = new ArrayList<>();
        public void success(Object o) { got.add(o); }
        public void error(String c, String m, Object d) { got.add(c + ":" + m + ":" + d); }
        public void send(Object o) { got.add(o); }
    }

    @Test
    public void filtersAndReportsFrames() {
        Rect box = new Rect(200, 200, 300, 300);
        assertTrue(frame(bc("b", box), bc("a", box)).closed);
        // The first frame is always reported, and in detection order b then a, not sorted.
        assertEquals(Arrays.asList("b", "a"), raws(scans.get(0)[0]));
        assertEquals(Arrays.asList(null, 640, 480), Arrays.asList(scans.get(0)).subList(1, 4));
        // A repeat in any order, and a repeat after an empty frame, are dropped but closed.
        assertTrue(frame(bc("a", box), bc("b", box)).closed);
        assertTrue(frame().closed);
        // The null box is accepted because no scan window is set yet. The set {a, b} matches the
        // first report, so nothing new is added.
        assertTrue(frame(bc("a", null), bc("b", box)).closed);
        assertEquals(1, scans.size());
        // lastScanned follows the latest non-empty frame's order even though that report was
        // dropped, and the empty frame in between did not clear it.
        assertEquals(Arrays.asList("a", "b"), sc.lastScanned);
        // Scan window Rect(160,120,480,360); rotation 90 swaps the reported size.
        sc.scanWindow = Arrays.asList(0.25f, 0.25f, 0.75f, 0.75f);
        sc.camera = new cameraview.BoundCamera(new cameraview.BoundCamera.Info(new androidx.camera.core.impl.Y_2(() -> 90)));
        // With the window running from 0.25 to 0.75 of 640x480, the box is Rect(160,120,480,360).
        // c at (200,200,300,300) lies inside and is kept. d starts at x=100 and is dropped. e has
        // no box and is dropped once a window exists. f equals the window and is kept, so the
        // edges count as inside.
        frame(bc("c", box), bc("d", new Rect(100, 200, 300, 300)), bc("e", null), bc("f", new Rect(160, 120, 480, 360)));
        assertEquals(Arrays.asList("c", "f"), raws(scans.get(1)[0]));
        // Rotation 90 swaps the 640x480 frame to 480 wide and 640 high in the report.
        assertEquals(Arrays.asList(480, 640), Arrays.asList(scans.get(1)).subList(2, 4));
        // A NaN window keeps nothing: closed, no report.
        sc.scanWindow = Arrays.asList(Float.NaN, 0f, 1f, 1f);
        // The NaN edge makes every containment check fail, so g is dropped and the count stays at
        // two.
        assertTrue(frame(bc("g", box)).closed);
        assertEquals(2, scans.size());
    }

    static Image.Plane plane(int stride, int size, int value) {
        // Every byte of the plane holds the same value, so the encoder gets a uniform image and
        // only the output length is checked.
        ByteBuffer buf = ByteBuffer.allocate(size);
        while (buf.hasRemaining()) buf.put((byte) value);
        return new Image.Plane() {
            public int getRowStride() { return stride; }
            public int getPixelStride() { return 1; }
            public ByteBuffer getBuffer() { return buf; }
        };
    }

    static Image yuv() {
        // The first plane is 4 bytes per row over 2 rows, matching the 4x2 size. The other two are
        // 2 bytes each, one row at half the width.
        Image.Plane[] planes = {plane(4, 8, 200), plane(2, 2, 128), plane(2, 2, 128)};
        return new Image() {
            public int getFormat() { return 35; }
            public int getWidth() { return 4; }
            public int getHeight() { return 2; }
            public long getTimestamp() { return 0; }
            public int getTransform() { return 0; }
            public int getScalingMode() { return 0; }
            public Image.Plane[] getPlanes() { return planes; }
            public void close() {}
        };
    }

    @Test
    public void reportsWithImageOnWorker() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // Close runs on the worker that encodes the image, so close counts down the latch and the
        // test waits on it rather than on invoke returning.
        FrameProxy p = new FrameProxy(4, 2) {
            public void close() { super.close(); done.countDown(); }
        };
        // returnImage makes the processor encode the image before reporting, which moves the work
        // off the calling thread.
        sc.returnImage = true;
        sc.camera = new cameraview.BoundCamera(new cameraview.BoundCamera.Info(new androidx.camera.core.impl.Y_2(() -> 270)));
        new BarcodeFrameProcessor(sc, p, new inputimage.InputFrame(4, 2), yuv()).invoke(Arrays.asList(bc("a", null)));
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("a"), raws(scans.get(0)[0]));
        assertTrue(((byte[]) scans.get(0)[1]).length > 0);
        // Rotation 270 swaps the 4x2 frame to 2 wide and 4 high, just as 90 did above.
        assertEquals(Arrays.asList(2, 4), Arrays.asList(scans.get(0)).subList(2, 4));
        // Encoding fails without an image: the proxy is still closed and nothing is reported.
        FrameProxy q = new FrameProxy(4, 2);
        // A null image throws NullPointerException out of run, yet q is still closed and scans
        // keeps one entry. So closing does not depend on the encode succeeding, and no report
        // follows the failure.
        assertThrows(NullPointerException.class, new ImageResultTask(null, sc, new ArrayList(), q, null)::run);
        assertTrue(q.closed);
        assertEquals(1, scans.size());
    }

    @Test
    public void mapsAnalysedBarcodes() {
        Rec res = new Rec();
        BarcodeResultMapper mapper = new BarcodeResultMapper(0, new BarcodeListConsumer(res));
        assertThrows(NullPointerException.class, () -> mapper.invoke(null));
        // A null element fails the same way as a null list, and res stays empty afterwards, so the
        // whole list is mapped before anything is sent.
        assertThrows(NullPointerException.class, () -> mapper.invoke(Arrays.asList(bc("a", null), null)));
        assertTrue(res.got.isEmpty());
        mapper.invoke(Arrays.asList(bc("a", null), bc("b", new Rect(0, 0, 4, 2))));
        assertEquals(Arrays.asList("a", "b"), raws(res.got.get(0)));
        List<Object> next = new ArrayList<>();
        // Kind 1 does not map barcodes; it wraps whatever value it gets into a ValueBox for the
        // next consumer.
        new BarcodeResultMapper(1, next::add).invoke(new lang.Outcome("x"));
        assertEquals("x", ((flows.ValueBox) next.get(0)).value);
    }

    @Test
    public void createsClientsFromRegistry() {
        ProviderLambda provider = new ProviderLambda(1, null, scanning.BarcodeClient.class, "create", "create()", 0);
        // Passing null picks the shared DEFAULT_OPTIONS instance, while each call still builds a
        // new client.
        scanning.BarcodeClient first = (scanning.BarcodeClient) provider.invoke(null);
        assertSame(scanning.BarcodeClient.DEFAULT_OPTIONS, first.options);
        assertNotSame(first, provider.invoke(null));
        scanoptions.BarcodeOptions opts = new scanoptions.BarcodeOptions();
        assertSame(opts, ((scanning.BarcodeClient) provider.invoke(opts)).options);
    }

    @Test
    public void feedsPreviewSurface() {
        int[] released = {0};
        Surface surface = new Surface() {
            public void release() { released[0]++; }
        };
        List<Object> calls = new ArrayList<>();
        TextureRegistry.SurfaceProducer producer = new TextureRegistry.SurfaceProducer() {
            public void setCallback(a_2 c) { calls.add(c); }
            public void setSize(int w, int h) { calls.add(w + "x" + h); }
            public Surface getSurface() { return surface; }
        };
        SurfaceRequestHandle request = new SurfaceRequestHandle(new Size(1280, 720), new SurfaceRequestHandle.Spec(false));
        // With a null controller the request fails before the producer is touched, so calls stays
        // empty.
        assertThrows(NullPointerException.class, () -> new ResultAdapter(null, 0, producer).onSurfaceRequested(request));
        assertTrue(calls.isEmpty());
        new app.tasks.MultiTaskRunnable(new ResultAdapter(sc, 0, producer), 2, request).run();
        // calls[0] is the callback, registered first; calls[1] is the size, taken from the
        // request's 1280x720 resolution.
        assertEquals("1280x720", calls.get(1));
        assertSame(surface, request.surface);
        // Kind 3 on the request's result consumer gets the surface back and releases it exactly
        // once.
        new app.tasks.MultiTaskRunnable(request.resultConsumer, 3, surface).run();
        assertEquals(1, released[0]);
        TextureRegistry.SurfaceProducer.a_2 callback = (TextureRegistry.SurfaceProducer.a_2) calls.get(0);
        callback.a();
        assertFalse(request.unused || request.cancellation.isDone());
        callback.b();
        assertTrue(request.unused && request.cancellation.isDone());
    }

    @Test
    public void sendsScannerEvents() {
        sc.throttled = true;
        // Kind 0 on the controller clears throttled.
        new app.callbacks.TaskRunnable(0, sc).run();
        assertFalse(sc.throttled);
        scanner.BarcodeHandler handler = new scanner.BarcodeHandler();
        Rec sink = new Rec();
        // Without a sink, events and errors are dropped.
        new app.tasks.GuardedTaskRunnable(handler, 2, "bad").run();
        new app.tasks.MultiTaskRunnable(handler, 4, "ev").run();
        // From here on, kind 2 errors reach the sink as MOBILE_SCANNER_BARCODE_ERROR with the
        // message and null details, and kind 4 events pass through unchanged. sink.got holds only
        // one of each, so the earlier calls were dropped.
        handler.eventSink = sink;
        new app.tasks.GuardedTaskRunnable(handler, 2, "bad").run();
        new app.tasks.MultiTaskRunnable(handler, 4, "ev").run();
        scanner.ScannerEventHandler orientation = new scanner.ScannerEventHandler();
        // The orientation event is likewise dropped until orientationSink is set, and
        // LANDSCAPE_LEFT reaches the host as the text landscapeLeft.
        new app.tasks.TaskRunnable(orientation, 3, platform.PlatformMessages.ScreenOrientation.LANDSCAPE_LEFT).run();
        orientation.orientationSink = sink;
        new app.tasks.TaskRunnable(orientation, 3, platform.PlatformMessages.ScreenOrientation.LANDSCAPE_LEFT).run();
        assertEquals(Arrays.asList("MOBILE_SCANNER_BARCODE_ERROR:bad:null", "ev", "landscapeLeft"), sink.got);
        Rec res = new Rec();
        // Each known scanner exception maps to its own code and message with null details. Any
        // other exception, here IllegalStateException, falls to the generic code.
        for (Exception e : new Exception[] {new scanner.AlreadyStartedException(), new scanner.CameraOpenException(), new scanner.NoCameraException(), new IllegalStateException()})
            new app.tasks.TaskRunnable(e, 4, res).run();
        assertEquals(Arrays.asList(
                "MOBILE_SCANNER_ALREADY_STARTED_ERROR:The scanner was already started.:null",
                "MOBILE_SCANNER_CAMERA_ERROR:An error occurred when opening the camera.:null",
                "MOBILE_SCANNER_NO_CAMERA_ERROR:No cameras available.:null",
                "MOBILE_SCANNER_GENERIC_ERROR:An unknown error occurred.:null"), res.got);
    }
}
