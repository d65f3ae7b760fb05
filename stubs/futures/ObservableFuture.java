// Stand-in for Guava's ListenableFuture: a Future that runs listeners once it is done.
package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ObservableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
