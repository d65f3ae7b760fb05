// Stand-in for CameraX's surface-processor snapshot: queues a JPEG snapshot (quality, rotation) on the processor's GL executor, or fails when the processor is released; the next frame settles it.
package processing;

import app.tasks.ArgTaskRunnable;
import futures.FutureAdapter;
import surfaceproc.FrameProcessor;

public final class CaptureResolver implements FutureAdapter.Resolver<Object> {
    public final FrameProcessor pipeline;
    public final int quality;
    public final int rotation;
    public FutureAdapter.Completer<Object> completer;

    public CaptureResolver(FrameProcessor pipeline, int quality, int rotation) {
        this.pipeline = pipeline;
        this.quality = quality;
        this.rotation = rotation;
    }

    @Override
    public Object attachCompleter(FutureAdapter.Completer<Object> completer) {
        this.completer = completer;
        Runnable notReady = () -> completer.setException(new Exception("snapshot refused: the renderer is released"));
        Runnable queue = () -> pipeline.pendingSnapshots.add(this);
        pipeline.executor.execute(new ArgTaskRunnable(pipeline, notReady, queue, 3));
        return "snapshot";
    }
}
