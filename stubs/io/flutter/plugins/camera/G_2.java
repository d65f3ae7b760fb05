// Stand-in for the camera host API's setExposureOffset result (obfuscated): answers the pending Dart call like I_2.
package io.flutter.plugins.camera;

import java.util.ArrayList;

public final class G_2 extends I_2 {
    public G_2(ArrayList wrapped, X4.a_2 reply) {
        super(wrapped, reply);
    }
}
