// Stand-in for Play services' Task: the outcome of asynchronous work, settled once by its CompletionSource; listeners run on the settling thread, or at once when it is already done.
package tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();

    /** Sets the outcome; a second settle throws, as a finished task cannot change. */
    public void settle(T result, Exception exception) {
        List<OnCompleteListener<T>> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("this task has its outcome already");
            }
            this.result = result;
            this.exception = exception;
            complete = true;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<T> listener : toRun) {
            listener.onComplete(this);
        }
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("this task has no outcome yet");
        }
        if (exception != null) {
            // This stub throws a plain RuntimeException, while Play services wraps the failure in
            // a RuntimeExecutionException.
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        // Listeners run on the thread that adds or settles them, while Play services runs a
        // listener added without an executor on the main thread.
        listener.onComplete(this);
        return this;
    }

    /** Runs the continuation on success; the returned task follows the continuation's task. */
    public <R> Task<R> thenOnSuccess(SuccessContinuation<? super T, R> continuation) {
        Task<R> next = new Task<>();
        addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                next.settle(null, task.getException());
                return;
            }
            try {
                continuation.then(task.getResult()).addOnCompleteListener(
                        done -> next.settle(done.isSuccessful() ? done.getResult() : null, done.getException()));
            } catch (Exception e) {
                next.settle(null, e);
            }
        });
        return next;
    }

    /** Blocks until the outcome is set. */
    public synchronized void waitDone() throws InterruptedException {
        while (!complete) {
            wait();
        }
    }

    public interface SuccessContinuation<T, R> {
        Task<R> then(T result) throws Exception;
    }
}
