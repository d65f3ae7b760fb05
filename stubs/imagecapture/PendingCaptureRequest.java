// Stand-in for CameraX's request-with-callback: abort flag, capture-started future, the app's picture request, and completion.
package imagecapture;

import com.google.common.util.concurrent.ListenableFuture;

public class PendingCaptureRequest {
    public boolean aborted;
    public final CaptureState captureState = new CaptureState();
    public PictureRequest pictureRequest;
    public boolean complete;

    public static class CaptureState {
        /** Done once the image has been captured. */
        public ListenableFuture<?> future;
    }

    public void markComplete() {
        complete = true;
    }
}
