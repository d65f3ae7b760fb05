// Stand-in for the transport runtime's WorkInitializer: its event store lists the active contexts and its scheduler schedules work for one.
package scheduling;

public class WorkInitializer {
    public final EventStore eventStore;
    public final WorkScheduler scheduler;

    public WorkInitializer(EventStore eventStore, WorkScheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }

    public interface EventStore {
        Iterable<Object> loadActiveContexts();
    }

    public interface WorkScheduler {
        void schedule(Object context, int attemptNumber);
    }
}
