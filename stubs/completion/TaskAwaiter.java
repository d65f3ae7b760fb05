// Stand-in for Play services' Tasks.await: blocks until the task is done and returns its result, or throws ExecutionException with its failure.
package completion;

import java.util.concurrent.ExecutionException;
import tasks.Task;

public final class TaskAwaiter {
    private TaskAwaiter() {}

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        // No main-thread check; Tasks.await throws IllegalStateException there.
        task.waitDone();
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
