// Stand-in for CameraX's default-processor surface-result listener: once the request is done with the input surface, stops transformation updates, frees the surface and lowers the count.
package surfaceproc;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import cameracore.SurfaceRequestHandle;

public final class SurfaceReleaseCallback implements functional.ResultConsumer {
    public final FrameProcessor processor;
    public final SurfaceRequestHandle request;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaseCallback(FrameProcessor processor, SurfaceRequestHandle request, SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = processor;
        this.request = request;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        synchronized (request.lock) {
            request.transformationListener = null;
            request.transformationExecutor = null;
        }
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // Unlike CameraX, reaching zero after the processor is released does not tear down the
        // renderer here.
        processor.processorCount--;
    }
}
