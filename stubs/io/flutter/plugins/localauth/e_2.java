// Stand-in for the local_auth plugin's Pigeon messages (obfuscated): the biometric strengths and the error wrapper [class, text, cause].
package io.flutter.plugins.localauth;

import java.util.ArrayList;
import java.util.Arrays;

public final class e_2 {
    private e_2() {}

    public static ArrayList<Object> a(Throwable error) {
        return new ArrayList<>(Arrays.asList(error.getClass().getSimpleName(), error.toString(), "Cause: " + error.getCause()));
    }

    public enum a_2 {
        WEAK, STRONG
    }
}
