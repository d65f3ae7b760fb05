/*
 * Checks the capture-side task kinds against Robolectric's main looper. It covers snapshot
 * requests, stage waits, postview delivery, GL input surfaces, the final image hand-off, reader
 * events, the display-driven resolution choice, and the config readers of PigeonMessageHandler.
 * Most actions post to the main handler, so tests call idle to run that work before asserting. The
 * shared seen list records callbacks and image closes in order.
 */
package jobs.camera.capture;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static webview.pigeon.PigeonMessageHandler.*;

import android.graphics.Bitmap;
import android.hardware.camera2.CaptureResult;
import android.hardware.display.DisplayManager;
import android.os.*;
import android.util.Size;
import androidx.camera.core.d_2;
import androidx.camera.core.impl.*;
import app.callbacks.*;
import app.tasks.GuardedTaskRunnable;
import cameracore.*;
import camerax.TransformationSnapshot;
import capture.*;
import com.google.common.util.concurrent.ListenableFuture;
import concurrent.SerialRunner;
import futures.*;
import graphics.GlUtil.InputFormat;
import imagecapture.*;
import imaging.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import processing.*;
import resolution.*;
import surfaceproc.*;
import webview.pigeon.PigeonMessageHandler;

@RunWith(RobolectricTestRunner.class)
public class CaptureJobsTest {
    final List<Object> seen = new ArrayList<>();
    /**
     * The single method of this lambda adds "closed" to seen, which later assertions count.
     */
    final d_2 image = () -> seen.add("closed");
    final GlRenderer renderer = new GlRenderer();
    final Handler main = new Handler(Looper.getMainLooper());
    /**
     * The processor runs its work serially through the main handler, so its effects appear only
     * after idle.
     */
    final FrameProcessor processor = new FrameProcessor(renderer, new SerialRunner(main), main);

    /**
     * Runs every task pending on the main looper.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the message of the cause the future failed with, and fails the test if the future
     * did not fail.
     */
    static String failure(Future<?> future) {
        return assertThrows(ExecutionException.class, future::get).getCause().getMessage();
    }

    /**
     * Builds a pipeline around the node, asks ResultAdapter kind 4 for a snapshot with the given
     * options, and then drains the looper.
     */
    ListenableFuture<?> snapshot(CaptureNode node, l0_2 options) throws Exception {
        CapturePipeline pipeline = new CapturePipeline();
        pipeline.bundle = new CapturePipeline.Bundle();
        pipeline.bundle.node = node;
        ListenableFuture<?> future = new ResultAdapter(pipeline, 4, new ArrayList<>(List.of(new N_2(options)))).apply(null);
        idle();
        return future;
    }

    @Test
    public void snapshotOptionsOrFailure() throws Exception {
        CaptureNode node = new CaptureNode();
        node.processor = new ProcessorHolder();
        node.processor.pipeline = processor;
        l0_2 options = new l0_2();
        ListenableFuture<?> future = snapshot(node, options);
        // With default options the snapshot is queued with quality 100 and rotation 0, and the
        // future stays pending because nothing serves the snapshot.
        CaptureResolver queued = processor.pendingSnapshots.remove(0);
        assertEquals(List.of(100, 0, false), List.of(queued.quality, queued.rotation, future.isDone()));
        // Values set in the options override the defaults: 90 and 270 appear on the next queued
        // snapshot.
        options.N(N_2.j, 90);
        options.N(N_2.i, 270);
        snapshot(node, options);
        queued = processor.pendingSnapshots.get(0);
        assertEquals(List.of(90, 270), List.of(queued.quality, queued.rotation));
        // A released renderer fails the snapshot with its own message, while a node with no
        // processor fails earlier with the pipeline message.
        processor.released = true;
        assertEquals("snapshot refused: the renderer is released", failure(snapshot(node, options)));
        assertEquals("Failed to take picture: pipeline is not ready.", failure(snapshot(new CaptureNode(), options)));
    }

    @Test
    public void stageWaitFollowsCompleterOrTimesOut() throws Exception {
        camera2.CaptureSequence.Stage stage = new camera2.CaptureSequence.Stage();
        // A direct executor, so the stage's work runs on the test thread.
        stage.executor = new executors.SequentialExecutor(Runnable::run);
        FutureAdapter.Completer<Object> source = new FutureAdapter.Completer<>();
        ListenableFuture<?> future = new ResultAdapter(stage, 7, source).apply(null);
        // Completing the source completes the adapter's future with the same value.
        source.set("result");
        assertEquals("result", future.get());
        long start = System.nanoTime();
        // A source that is never set still yields null within five seconds, and over 2.9 seconds
        // must pass first, so the null comes from the stage's timeout path.
        assertNull(new ResultAdapter(stage, 7, new FutureAdapter.Completer<>()).apply(null).get(5, TimeUnit.SECONDS));
        assertTrue(System.nanoTime() - start > 2_900_000_000L);
    }

    @Test
    public void postviewPacketReachesCallbackOnMainThread() {
        List<Runnable> queue = new ArrayList<>();
        PostviewNode node = new PostviewNode();
        // Node work is collected in queue instead of run, so the test decides when it runs.
        node.executor = queue::add;
        node.outputSpec = new PostviewNode.OutputSpec();
        // The format here is one the node accepts; 17, used later, is one it rejects.
        node.outputSpec.format = 35;
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        node.packetConverter = packet -> new ImagePacket();
        node.bitmapConverter = packet -> bitmap;
        PostviewNode.Request request = new PostviewNode.Request();
        PostviewNode.InputPacket packet = new PostviewNode.InputPacket() {
            public PostviewNode.Request request() {
                return request;
            }
            public PostviewCallback callback() {
                return seen::add;
            }
            public d_2 image() {
                return image;
            }
        };
        new ConsumerAdapter(1, node).accept(packet);
        // Running the posted task converts the image but only posts the callback to the main
        // looper, so nothing arrives until idle.
        Runnable task = queue.get(0);
        task.run();
        assertTrue(seen.isEmpty());
        idle();
        assertEquals(List.of(bitmap), seen);
        // A cancelled packet is only closed.
        request.options.cancelled = true;
        // The cancelled request posts no new task, so queue still holds one.
        new ConsumerAdapter(1, node).accept(packet);
        assertEquals(1, queue.size());
        node.bitmapConverter = p -> {
            throw new IllegalStateException("decode");
        };
        // The two "closed" entries come from the cancelled accept and the rerun task, and neither
        // of them delivers a second bitmap.
        task.run();
        idle();
        assertEquals(List.of(bitmap, "closed", "closed"), seen);
        // An unsupported output format makes the task throw with the format in the message.
        node.outputSpec.format = 17;
        assertEquals("Postview only support YUV and JPEG output formats. Output format: 17", assertThrows(IllegalArgumentException.class, task::run).getMessage());
    }

    @Test
    public void glInputSurfaces() {
        // Marks the renderer ready and bound to this thread so its thread checks pass.
        renderer.initialized.set(true);
        renderer.glThread = Thread.currentThread();
        SurfaceRequestHandle request = new SurfaceRequestHandle(new Size(1920, 1080), new SurfaceRequestHandle.Spec(true));
        request.transformationInfo = new TransformationSnapshot(true);
        // GuardedTaskRunnable kind 5 creates an input surface for the request and hands back the
        // surface, the processor's executor and a release callback.
        new GuardedTaskRunnable(processor, 5, request).run();
        assertEquals(1, processor.processorCount);
        assertTrue(request.surface != null && request.resultExecutor == processor.executor && request.resultConsumer instanceof SurfaceReleaseCallback);
        idle();
        // After idle, both the renderer's input and its program use the YUV format.
        assertEquals(List.of(InputFormat.YUV, InputFormat.YUV), List.of(renderer.inputFormat, renderer.programFormat));
        ResultAdapter listener = (ResultAdapter) request.transformationListener;
        // Clearing programFormat shows whether an update reprograms: a true snapshot leaves it
        // null, while a false one sets DEFAULT.
        renderer.programFormat = null;
        listener.applyOutputFormat(new TransformationSnapshot(true));
        assertNull(renderer.programFormat);
        listener.applyOutputFormat(new TransformationSnapshot(false));
        assertEquals(InputFormat.DEFAULT, renderer.programFormat);
        // An update from a thread other than glThread throws, and inputFormat reads DEFAULT
        // afterwards.
        renderer.glThread = new Thread();
        assertThrows(IllegalStateException.class, () -> listener.applyOutputFormat(new TransformationSnapshot(true)));
        assertEquals(InputFormat.DEFAULT, renderer.inputFormat);

        DualTextureProcessor dual = new DualTextureProcessor();
        dual.renderer = new TextureRenderer();
        dual.renderer.initialized.set(true);
        dual.renderer.glThread = Thread.currentThread();
        dual.glExecutor = Runnable::run;
        // TaskRunnable kind 6 fills only the secondary texture for a request that is not primary;
        // once primary is set, it fills the primary texture.
        new app.tasks.TaskRunnable(dual, 6, request).run();
        assertTrue(dual.secondaryTexture != null && dual.primaryTexture == null && request.resultConsumer instanceof SurfaceReleaseListener);
        request.primary = true;
        new app.tasks.TaskRunnable(dual, 6, request).run();
        assertNotNull(dual.primaryTexture);
    }

    @Test
    public void finalImageToAppExecutor() {
        List<Runnable> app = new ArrayList<>();
        ImageCaptureHandler handler = new ImageCaptureHandler();
        PendingCaptureRequest request = handler.request = new PendingCaptureRequest();
        request.pictureRequest = new PictureRequest();
        request.pictureRequest.appExecutor = app::add;
        request.pictureRequest.inMemoryCallback = seen::add;
        request.captureState.future = new FutureAdapter.Settable<>();
        // Kind 5 gives the image to the handler's pending request.
        Runnable task = new app.tasks.TaskRunnable(handler, 5, image);
        // While the capture future is unresolved, the final result is refused with this message.
        assertEquals("onImageCaptured() must be called before onFinalResult()", assertThrows(IllegalStateException.class, task::run).getMessage());
        request.captureState.future = FutureUtils.immediate(null);
        // Once that future is resolved, delivery is posted to the app executor, and running it
        // passes the image to the callback and marks the request complete.
        task.run();
        app.get(0).run();
        assertTrue(request.complete);
        // An aborted request closes the image and posts nothing, so app keeps its single task.
        request.aborted = true;
        task.run();
        assertEquals(List.of(image, "closed"), seen);
        assertEquals(1, app.size());
    }

    @Test
    public void readerEventsAndDeferredActions() {
        ReaderProxyWrapper wrapper = new ReaderProxyWrapper();
        // Running kind 2 on an ObservedState ends with the wrapper handed to the listener, which
        // puts it first in seen.
        new app.tasks.TaskRunnable(new ObservedState(), 2, new ResultAdapter(wrapper, 0, (f0_2.a_2) seen::add)).run();
        new TaskRunnable(1, (androidx.camera.core.f_2) () -> seen.add("a")).run();
        // Kind 1 with a null target does nothing.
        new TaskRunnable(1, null).run();
        new TaskRunnable(2, new ImageQueue() {
            public void flush() {
                seen.add("flush");
            }
            public void release() {
                seen.add("release");
            }
        }).run();
        new TaskRunnable(3, (CloseableResource) () -> seen.add("close")).run();
        ProcessingNode node = new ProcessingNode() {
            public void release() {
                seen.add("node");
                super.release();
            }
        };
        new TaskRunnable(4, node).run();
        // A second kind 4 on the same node adds nothing to seen.
        new TaskRunnable(4, node).run();
        // Kind 12 clears the cache.
        new TaskRunnable(12, (SessionState.Cache) () -> seen.add("clear")).run();
        assertEquals(List.of(wrapper, "a", "flush", "release", "close", "node", "clear"), seen);
    }

    @Test
    public void displayChangeWritesResolutionChoice() {
        ConfiguredUseCase.Builder builder = new ConfiguredUseCase.Builder();
        Size size = new Size(640, 480);
        RuntimeEnvironment.getApplication().getSystemService(DisplayManager.class).registerDisplayListener(new DisplayChangeListener(size, builder), null);
        int id = ShadowDisplayManager.addDisplay("w100dp-h200dp");
        // Adding a display writes nothing into the config.
        idle();
        assertTrue(builder.mutableConfig.options.isEmpty());
        // Swapping width and height counts as a change, which stores a resolution choice with the
        // default aspect ratio, the given size object and no filter.
        ShadowDisplayManager.changeDisplay(id, "w200dp-h100dp");
        idle();
        ResolutionChoice choice = (ResolutionChoice) builder.mutableConfig.g(e0_2.t);
        assertTrue(choice.aspectRatio == AspectRatioChoice.DEFAULT && choice.size.size == size && choice.filter == null);
        builder.mutableConfig.options.clear();
        // Removing the display writes nothing either.
        ShadowDisplayManager.removeDisplay(id);
        idle();
        assertTrue(builder.mutableConfig.options.isEmpty());
    }

    /**
     * Reads the two flags and then the three int settings, in a fixed order.
     */
    static List<Object> read(L0_2 config) {
        return List.of(isFlagC(config), isFlagB(config), getIntSettingZ(config), getIntSettingF(config), getIntSettingE(config));
    }

    @Test
    public void configReadersAndResultCheck() {
        L0_2 config = new L0_2();
        // Absent options read as false and 0, and the capture style reads as null.
        assertEquals(List.of(false, false, 0, 0, 0), read(config));
        assertNull(getCaptureStyle(config));
        M0_2.b_2 style = new M0_2.b_2();
        config.options.putAll(Map.of(L0_2.C, true, L0_2.B, true, L0_2.z, 1, L0_2.F, 2, L0_2.E, 3, L0_2.D, style));
        assertEquals(List.of(true, true, 1, 2, 3), read(config));
        assertSame(style, getCaptureStyle(config));
        ArrayList<F0_2> list = new ArrayList<>();
        F0_2 item = new F0_2();
        // addToListAndCreate appends the given item and returns a different, new object.
        assertNotSame(item, addToListAndCreate(list, item));
        assertEquals(List.of(item), list);

        // With AF locked, AE converged passes the check and AE searching fails it.
        TotalCaptureResultBuilder result = TotalCaptureResultBuilder.newBuilder().set(CaptureResult.CONTROL_AF_STATE, CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED);
        PigeonMessageHandler handler = new PigeonMessageHandler(0);
        assertTrue(handler.checkResult(result.set(CaptureResult.CONTROL_AE_STATE, CaptureResult.CONTROL_AE_STATE_CONVERGED).build()));
        assertFalse(handler.checkResult(result.set(CaptureResult.CONTROL_AE_STATE, CaptureResult.CONTROL_AE_STATE_SEARCHING).build()));
    }
}
