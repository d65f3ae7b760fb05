// Stand-in for CameraX's UseCaseConfig: option keys read by the plugin, with lookups that fall back to a default or null.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class L0_2 {
    public static final d_2 B = new d_2("useCase.B");
    public static final d_2 C = new d_2("useCase.C");
    public static final d_2 D = new d_2("useCase.captureStyle");
    public static final d_2 E = new d_2("useCase.E");
    public static final d_2 F = new d_2("useCase.F");
    public static final d_2 z = new d_2("useCase.z");

    public final Map<d_2, Object> options = new HashMap<>();

    /** The stored value, or valueIfMissing when the option is unset. */
    public Object w(d_2 option, Object valueIfMissing) {
        return options.containsKey(option) ? options.get(option) : valueIfMissing;
    }

    /** The stored value, or null when the option is unset. */
    public Object g(d_2 option) {
        // An unset option gives null in this stub, unlike CameraX's retrieveOption, which throws
        // IllegalArgumentException.
        return options.get(option);
    }
}
