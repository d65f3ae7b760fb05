// Stand-in for CameraX's CaptureSessionRepository: the sessions being closed, guarded by its lock.
package camera2;

import java.util.LinkedHashSet;
import java.util.Set;

public class SessionRepository {
    public final Object lock = new Object();
    public final Set<SyncCaptureSession> closingSessions = new LinkedHashSet<>();
}
