// Stand-in for the plugin's registry of active calls: a map read but unused here.
package requests;

import java.util.HashMap;

public final class RequestRegistry {
    public static final HashMap<Object, Object> activeCalls = new HashMap<>();

    private RequestRegistry() {}
}
