// Stand-in for CameraX's still-capture pipeline: its processing bundle, the camera-control handle that runs precapture, and the helper that runs post-capture steps.
package capture;

public class CapturePipeline {
    public Bundle bundle;
    public camera2.CaptureSessionHelper controlHandle;
    public CaptureHelper captureHelper;

    /** The capture node (a CaptureNode) that processes captured images. */
    public static class Bundle {
        public Object node;
    }

    public interface CaptureHelper {
        void invokePostCapture();
    }

    /** The step that submits a still capture through its pipeline. */
    public static class StillCaptureTask {
        public final CapturePipeline pipeline;

        public StillCaptureTask(CapturePipeline pipeline) {
            this.pipeline = pipeline;
        }
    }

    /** The step that runs the post-capture work of its owner. */
    public static class PostCaptureTask {
        public final CapturePipeline owner;

        public PostCaptureTask(CapturePipeline owner) {
            this.owner = owner;
        }
    }
}
