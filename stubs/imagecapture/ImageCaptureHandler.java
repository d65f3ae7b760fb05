// Stand-in for CameraX's capture-request callback holder: the request whose final image it delivers.
package imagecapture;

public class ImageCaptureHandler {
    public PendingCaptureRequest request;
}
