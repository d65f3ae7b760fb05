// Stand-in for a registry of request entries: the pending and active ones, and those with an id; notifyEntry tells an entry whether it is now active.
package requests;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;

public class SlotRegistry {
    public final HashSet<RegistryEntry> activeEntries = new HashSet<>();
    public final LinkedHashSet<RegistryEntry> pendingEntries = new LinkedHashSet<>();
    public final HashMap<Integer, RegistryEntry> entriesById = new HashMap<>();

    public void notifyEntry(RegistryEntry entry) {
        if (entry.listener != null) {
            entry.listener.onStateChanged(entry, activeEntries.contains(entry));
        }
    }
}
