// Stand-in for the path_provider plugin's Pigeon error wrapper under its plain name: the same wrapped list as a_2.a.
package io.flutter.plugins.pathprovider;

import java.util.ArrayList;

public final class PathProviderErrors {
    private PathProviderErrors() {}

    public static ArrayList<Object> wrap(Throwable error) {
        return a_2.a(error);
    }
}
