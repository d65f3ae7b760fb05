// Stand-in for Play services' TaskCompletionSource: settles its Task once, with a result or an exception.
package completion;

import tasks.Task;

public class CompletionSource<T> {
    public final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        task.settle(result, null);
    }

    public void setException(Exception exception) {
        task.settle(null, exception);
    }

    /** The name some callers use for setResult. */
    public void complete(T result) {
        setResult(result);
    }

    /** The name some callers use for setException. */
    public void fail(Exception exception) {
        setException(exception);
    }
}
