// Stand-in for CameraX's dual-processor surface-result listener: once the request is done with the input surface, frees it and lowers the input count.
package processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaseListener implements functional.ResultConsumer {
    public final DualTextureProcessor processor;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaseListener(DualTextureProcessor processor, SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = processor;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // CameraX then checks whether the processor can be released; this stub does not.
        processor.inputSurfaceCount--;
    }
}
