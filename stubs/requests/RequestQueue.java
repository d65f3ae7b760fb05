// Stand-in for a request queue, which is its own entry registry: enqueue records a pending call (by id too) and runs its start task; it is busy while calls wait; cancel and complete drop a call.
package requests;

import invocation.PendingCall;

public class RequestQueue extends SlotRegistry {
    public void enqueue(PendingCall call, Runnable start) {
        synchronized (this) {
            pendingEntries.add(call);
            Integer id = call.binding != null ? call.binding.id() : null;
            if (id != null) {
                entriesById.put(id, call);
            }
        }
        start.run();
    }

    public synchronized boolean isBusy() {
        return !pendingEntries.isEmpty();
    }

    public synchronized void cancel(PendingCall call) {
        pendingEntries.remove(call);
        drop(call);
    }

    public synchronized void complete(PendingCall call) {
        drop(call);
    }

    private void drop(PendingCall call) {
        activeEntries.remove(call);
        entriesById.values().remove(call);
        notifyEntry(call);
    }
}
