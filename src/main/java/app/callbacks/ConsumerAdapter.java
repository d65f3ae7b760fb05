/*
 * Adapts three different actions to one ResultConsumer, chosen by kind. Kind 0 releases a Surface
 * when its result arrives. Kind 1 either closes the image of a cancelled request or queues the
 * packet on the postview node's executor. Other kinds act on a fragment-manager target. Any
 * throwable raised inside is rethrown unchanged through sneakyThrow, so checked exceptions pass
 * through an interface that does not declare them.
 */
package app.callbacks;

import cameracore.SurfaceRequestHandle;

import android.view.Surface;

public final class ConsumerAdapter implements functional.ResultConsumer {

    public final int kind;
    public final Object target;

    public ConsumerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        try {
            switch (kind) {
                case 0:
                    {
                        ((Surface) this.target).release();
                        return;
                    }
                case 1:
                    {
                        processing.PostviewNode.InputPacket entry = (processing.PostviewNode.InputPacket) value;
                        processing.PostviewNode saver = (processing.PostviewNode) this.target;
                        // When the request is cancelled, the image is closed here and no task is
                        // queued.
                        if (entry.request().options.cancelled) {
                            entry.image().close();
                        } else {
                            // The task is built from the saver, mode 3 and the packet, and runs on
                            // the saver's executor rather than on the calling thread.
                            app.tasks.GuardedTaskRunnable task = new app.tasks.GuardedTaskRunnable(saver, 3, entry);
                            saver.executor.execute(task);
                        }
                        return;
                    }
                default:
                    {
                        androidx.fragment.app.u_2 fragmentManager = (androidx.fragment.app.u_2) this.target;
                        if (fragmentManager.K()) {
                            fragmentManager.i(false);
                        }
                        return;
                    }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
