// Stand-in for the transport runtime's SynchronizationGuard: its CriticalSection is the work run under the guard.
package synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
