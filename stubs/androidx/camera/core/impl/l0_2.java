// Stand-in for CameraX's MutableOptionsBundle: a config whose options can be inserted or replaced.
package androidx.camera.core.impl;

import java.util.HashMap;

public class l0_2 extends o0_2 {
    public l0_2() {
        super(new HashMap<>());
    }

    /** Inserts the option, or replaces its value. */
    public void N(d_2 option, Object value) {
        options.put(option, value);
    }
}
