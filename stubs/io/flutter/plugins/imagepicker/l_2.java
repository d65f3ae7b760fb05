// Stand-in for an image_picker host call's result (obfuscated): b(error) answers the pending Dart call with the wrapped error.
package io.flutter.plugins.imagepicker;

import java.util.ArrayList;
import java.util.Arrays;

public final class l_2 {
    public final ArrayList<Object> a;
    public final X4.a_2 b;

    public l_2(ArrayList<Object> wrapped, X4.a_2 reply) {
        this.a = wrapped;
        this.b = reply;
    }

    public void b(Throwable error) {
        if (error instanceof j_2.d_2) {
            b.k(new ArrayList<>(Arrays.asList(((j_2.d_2) error).code, error.getMessage(), null)));
        } else {
            b.k(new ArrayList<>(Arrays.asList(error.getClass().getSimpleName(), error.toString(), "Cause: " + error.getCause())));
        }
    }
}
