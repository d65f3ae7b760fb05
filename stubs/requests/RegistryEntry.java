// Stand-in for a request entry: its binding (owner and id, may be null) and the listener told of its state changes.
package requests;

public class RegistryEntry {
    public EntryBinding binding;
    public Listener listener;

    public interface Listener {
        void onStateChanged(RegistryEntry entry, boolean active);
    }
}
