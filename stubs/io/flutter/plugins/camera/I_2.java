// Stand-in for a camera host API's void result (obfuscated): answers the pending Dart call once, with the wrapped list a or an error.
package io.flutter.plugins.camera;

import java.util.ArrayList;

public class I_2 {
    public final ArrayList a;
    public final X4.a_2 b;

    public I_2(ArrayList wrapped, X4.a_2 reply) {
        this.a = wrapped;
        this.b = reply;
    }

    public void a(J_2.c_2 error) {
        b.k(J_2.wrapError(error));
    }
}
