// Stand-in for the local_auth plugin's Pigeon error wrapper under its plain name: the same wrapped list as e_2.a.
package io.flutter.plugins.localauth;

import java.util.ArrayList;

public final class LocalAuthErrors {
    private LocalAuthErrors() {}

    public static ArrayList<Object> wrap(Throwable error) {
        return e_2.a(error);
    }
}
