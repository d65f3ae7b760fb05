// Stand-in for the webview plugin's wrapError: turns a failed host call into the [code, message, details] list sent back to Dart.
package errors;

import io.flutter.plugins.webviewflutter.PigeonError;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;

public final class PigeonUtils {
    private PigeonUtils() {}

    public static List<Object> wrapError(Throwable exception) {
        if (exception instanceof PigeonError) {
            PigeonError error = (PigeonError) exception;
            return Arrays.asList(error.code, error.getMessage(), error.details);
        }
        StringWriter trace = new StringWriter();
        exception.printStackTrace(new PrintWriter(trace));
        return Arrays.asList(exception.getClass().getSimpleName(), exception.toString(),
                "Cause: " + exception.getCause() + ", Stacktrace: " + trace);
    }
}
