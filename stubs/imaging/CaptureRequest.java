// Stand-in for CameraX's capture request in the image pipeline: holds the completer of its capture-complete future.
package imaging;

import futures.FutureAdapter;

public class CaptureRequest {
    public FutureAdapter.Completer<Void> completer;
}
