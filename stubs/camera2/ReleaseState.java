// Stand-in for CameraX's CaptureSession release state: the session lock and the completer of its pending release.
package camera2;

import futures.FutureAdapter;

public class ReleaseState {
    public final Object lock = new Object();
    public FutureAdapter.Completer<Object> releaseCompleter;
}
