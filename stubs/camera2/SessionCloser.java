// Stand-in for the CameraX session whose close step releases a surface: holds its close future.
package camera2;

import java.util.concurrent.Future;

public class SessionCloser {
    public Future<?> closeFuture;
}
