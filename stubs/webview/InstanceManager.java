// Stand-in for the webview plugin's instance manager: pairs identifiers with the objects the host and Dart share, and keeps them alive while Dart holds them.
package webview;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class InstanceManager {
    /** Every instance by identifier, held weakly. */
    public final HashMap<Long, WeakReference<Object>> weakInstances = new HashMap<>();
    /** The instances Dart still holds, kept alive until Dart drops them. */
    public final HashMap<Long, Object> strongInstances = new HashMap<>();
    /** Set by the host once the manager is torn down; its instances must not be touched then. */
    public boolean cleared;

    public void checkState() {
        if (cleared) {
            throw new IllegalStateException("The instance manager has been cleared.");
        }
    }

    public void addInstance(long identifier, Object instance) {
        weakInstances.put(identifier, new WeakReference<>(instance));
        strongInstances.put(identifier, instance);
    }

    public Object getInstance(long identifier) {
        WeakReference<Object> reference = weakInstances.get(identifier);
        return reference == null ? null : reference.get();
    }

    /** The identifier of this very instance, or null when the manager does not hold it. */
    public Long identifierOf(Object instance) {
        for (Map.Entry<Long, WeakReference<Object>> entry : weakInstances.entrySet()) {
            if (entry.getValue().get() == instance) {
                return entry.getKey();
            }
        }
        return null;
    }
}
