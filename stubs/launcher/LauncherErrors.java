// Stand-in for the url_launcher plugin's Pigeon error wrapper: [class, text, cause].
package launcher;

import java.util.ArrayList;
import java.util.Arrays;

public final class LauncherErrors {
    private LauncherErrors() {}

    public static ArrayList<Object> wrapError(Throwable error) {
        return new ArrayList<>(Arrays.asList(error.getClass().getSimpleName(), error.toString(), "Cause: " + error.getCause()));
    }
}
