// Stand-in for the shared_preferences plugin's Pigeon error wrapper (obfuscated): [class, text, cause].
package s5;

import java.util.ArrayList;
import java.util.Arrays;

public final class b_2 {
    private b_2() {}

    public static ArrayList<Object> a(Throwable error) {
        return new ArrayList<>(Arrays.asList(error.getClass().getSimpleName(), error.toString(), "Cause: " + error.getCause()));
    }
}
