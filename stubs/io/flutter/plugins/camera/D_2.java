// Stand-in for the camera host API's setFlashMode result (obfuscated): answers the pending Dart call like I_2.
package io.flutter.plugins.camera;

import java.util.ArrayList;

public final class D_2 extends I_2 {
    public D_2(ArrayList wrapped, X4.a_2 reply) {
        super(wrapped, reply);
    }
}
