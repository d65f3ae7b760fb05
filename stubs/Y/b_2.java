// Stand-in for the obfuscated CallbackToFutureAdapter: a resolver (h) attaches a completer (a_2) whose set (a) or setException (b) settles its future.
package Y;

import futures.FutureAdapter;

public final class b_2 {
    private b_2() {}

    public interface c_2 {
        Object h(a_2 completer) throws Exception;
    }

    public static final class a_2 {
        public final FutureAdapter.Settable<Object> future = new FutureAdapter.Settable<>();

        public boolean a(Object value) {
            return future.complete(value);
        }

        public boolean b(Throwable error) {
            return future.completeExceptionally(error);
        }
    }
}
