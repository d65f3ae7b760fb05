// Stand-in for the camera host API's setExposurePoint result (obfuscated): answers the pending Dart call like I_2.
package io.flutter.plugins.camera;

import java.util.ArrayList;

public final class F_2 extends I_2 {
    public F_2(ArrayList wrapped, X4.a_2 reply) {
        super(wrapped, reply);
    }
}
