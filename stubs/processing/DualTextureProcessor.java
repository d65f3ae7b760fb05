// Stand-in for CameraX's dual surface processor: the state its input-surface task reads and writes; rendering is not rebuilt.
package processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import java.util.concurrent.Executor;

public class DualTextureProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public int inputSurfaceCount;
    public TextureRenderer renderer;
    public Executor glExecutor;
    public Handler glHandler;
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Drawing both inputs to the outputs is the renderer's work, which is not rebuilt here.
    }
}
