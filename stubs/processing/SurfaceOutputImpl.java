// Stand-in for CameraX's SurfaceOutputImpl: holds the completer of its close future.
package processing;

import futures.FutureAdapter;

public class SurfaceOutputImpl {
    public FutureAdapter.Completer<Object> closeFutureCompleter;
}
