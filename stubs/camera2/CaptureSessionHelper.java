// Stand-in for CameraX's camera-control helper that triggers AE precapture: settles the completer with the precapture's outcome.
package camera2;

import futures.FutureAdapter;

public interface CaptureSessionHelper {
    void complete(FutureAdapter.Completer<?> completer);
}
