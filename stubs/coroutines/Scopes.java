// Stand-in for kotlinx.coroutines' CoroutineScope(context): a scope whose blocks run on one dispatcher.
package coroutines;

import java.util.concurrent.Executor;

public final class Scopes {
    private Scopes() {}

    public static Scope create(Executor dispatcher) {
        return new Scope(dispatcher);
    }

    public static final class Scope {
        public final Executor dispatcher;

        public Scope(Executor dispatcher) {
            this.dispatcher = dispatcher;
        }
    }
}
