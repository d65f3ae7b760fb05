// Stand-in for CameraX's Preview use case: only its SurfaceProvider callback type is used here.
package cameracore;

public class PreviewUseCase {
    /** Receives each surface request of the preview. */
    public interface SurfaceSupplier {
        void onSurfaceRequested(SurfaceRequestHandle request);
    }
}
