/*
 * Runs one deferred action chosen by kind. Kind 2 runs a command and settles its queue entry, and
 * kind 5 hands a transformation snapshot to a listener. Target and payload are cast to the types
 * the kind expects, so a mismatched pair fails with ClassCastException only when run is called.
 * Any other kind does nothing.
 */
package app.tasks;

/**
 * Deferred action: {@link #kind} selects what {@link #run()} does with {@link #target} and {@link #payload}.
 */
public final class ForwardingTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public ForwardingTask(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                {
                    // Runs the command, then settles its queue entry: null on success, or the
                    // exception, which is not rethrown.
                    threading.TaskQueue.Entry entry = (threading.TaskQueue.Entry) payload;
                    try {
                        ((Runnable) target).run();
                        entry.set(null);
                    } catch (Exception e) {
                        // Only Exception and its subclasses are caught here; an Error passes out
                        // of run without reaching the entry.
                        entry.setException(e);
                    }
                }
                return;
            case 5:
                // The surface request's transformation update goes to its listener.
                ((camerax.TransformationListener) target).applyOutputFormat((camerax.TransformationSnapshot) payload);
                return;
        }
    }
}
