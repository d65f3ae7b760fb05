// Stand-in for androidx FragmentManager (obfuscated): K() tells whether transactions are pending, i(allowStateLoss) executes them.
package androidx.fragment.app;

import java.util.ArrayList;

public class u_2 {
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public boolean K() {
        synchronized (pending) {
            return !pending.isEmpty();
        }
    }

    public void i(boolean allowStateLoss) {
        ArrayList<Runnable> transactions;
        synchronized (pending) {
            transactions = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable transaction : transactions) {
            transaction.run();
        }
    }
}
