// Stand-in for CameraX's default GL surface processor: its renderer, GL executor and frame handler, the input-surface count and the snapshots waiting for a frame.
package surfaceproc;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import concurrent.SerialRunner;
import java.util.ArrayList;
import java.util.List;
import processing.CaptureResolver;

public class FrameProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public boolean released;
    public int processorCount;
    public GlRenderer renderer;
    public SerialRunner executor;
    public Handler frameHandler;
    public final List<CaptureResolver> pendingSnapshots = new ArrayList<>();

    public FrameProcessor(GlRenderer renderer, SerialRunner executor, Handler frameHandler) {
        this.renderer = renderer;
        this.executor = executor;
        this.frameHandler = frameHandler;
    }

    /** Drawing is not rebuilt here; a frame settles every snapshot that was waiting for it. */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Unlike CameraX, this neither updates the texture image nor renders or encodes anything
        // before settling the snapshots.
        for (CaptureResolver snapshot : pendingSnapshots) {
            snapshot.completer.set(null);
        }
        pendingSnapshots.clear();
    }
}
