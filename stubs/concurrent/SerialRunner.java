// Stand-in for CameraX's handler executor: runs tasks in order on its handler's thread (the GL thread).
package concurrent;

import android.os.Handler;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialRunner implements Executor {
    public final Handler handler;

    public SerialRunner(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        if (!handler.post(task)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
