// Stand-in for a session watcher: reaches, through its owner, the manager's state and its session entries.
package sessions;

import java.util.ArrayList;
import java.util.List;

public class SessionWatcher {
    public final Owner owner;

    public SessionWatcher(Owner owner) {
        this.owner = owner;
    }

    public static class Owner {
        public final Manager this$0;

        public Owner(Manager manager) {
            this$0 = manager;
        }
    }

    public static class Manager {
        public final State state = new State();
    }

    public static class State {
        public final List<Entry> entries = new ArrayList<>();
    }

    public static class Entry {
        public boolean active;

        public void setActive(boolean active) {
            this.active = active;
        }
    }
}
