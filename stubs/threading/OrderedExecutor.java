// Stand-in for Firebase's delegating scheduled executor: its delegate runs the commands.
package threading;

import java.util.concurrent.Executor;

public class OrderedExecutor {
    public final Executor delegate;

    public OrderedExecutor(Executor delegate) {
        this.delegate = delegate;
    }
}
