// Stand-in for androidx.concurrent's CallbackToFutureAdapter: hands a resolver a completer and returns the future that completer settles.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class FutureAdapter {
    private FutureAdapter() {}

    /** Attaches the completer to the callback work; the returned object labels the future. */
    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    /** Settles its future once; later calls return false. */
    public static final class Completer<T> {
        public final Settable<T> future = new Settable<>();
        public Object tag;

        public boolean set(T value) {
            return future.complete(value);
        }

        public boolean setException(Throwable error) {
            return future.completeExceptionally(error);
        }
    }

    /** A future settled from outside, with listeners run on their executors once it is done. */
    public static final class Settable<V> extends CompletableFuture<V> implements ListenableFuture<V> {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenComplete((value, error) -> executor.execute(listener));
        }

        @Override
        public String toString() {
            // The tag is left out, unlike the library's string.
            return "Settable[" + (isDone() ? "done" : "pending") + "]";
        }
    }

    /** A resolver that throws fails the future with that exception. */
    public static <T> ListenableFuture<T> getFuture(Resolver<?> resolver) {
        Completer completer = new Completer<>();
        try {
            completer.tag = resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        // A completer dropped unset leaves this pending; the library fails it when the completer
        // is garbage collected.
        return completer.future;
    }
}
