// Stand-in for CameraX's TakePictureRequest: the app executor and the in-memory capture callback.
package imagecapture;

import androidx.camera.core.d_2;
import java.util.concurrent.Executor;

public class PictureRequest {
    public Executor appExecutor;
    public InMemoryCallback inMemoryCallback;

    public interface InMemoryCallback {
        /** Receives the captured image and owns it from then on. */
        void onCaptureSuccess(d_2 image);
    }

    public Executor getAppExecutor() {
        return appExecutor;
    }
}
