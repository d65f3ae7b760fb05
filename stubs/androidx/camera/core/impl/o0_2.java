// Stand-in for CameraX's OptionsBundle: a read-only set of config options.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class o0_2 {
    public final Map<d_2, Object> options;

    public o0_2(Map<d_2, Object> options) {
        this.options = options;
    }

    /** An immutable snapshot of the mutable config. */
    public static o0_2 J(l0_2 source) {
        return new o0_2(Collections.unmodifiableMap(new HashMap<>(source.options)));
    }

    /** The stored value (null may be stored); an unset option throws IllegalArgumentException. */
    public Object g(d_2 option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("no value is set for " + option);
        }
        return options.get(option);
    }
}
