// Stand-in for ML Kit's MlKitContext: the process-wide registry of components, looked up by type.
package components;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Registry {
    private static final Registry INSTANCE = new Registry();

    /** Registered components by the type they serve. */
    public final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    private Registry() {
        // The barcode scanner's client factory is there from the start.
        components.put(scanning.ClientFactory.class, (scanning.ClientFactory) scanning.BarcodeClient::new);
    }

    public static Registry getInstance() {
        return INSTANCE;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
