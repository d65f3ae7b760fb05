// Stand-in for the webview plugin's error wrapper (obfuscated): o wraps a failed host call as the [code, message, details] list.
package A4;

import errors.PigeonUtils;
import java.util.List;

public final class b_2 {
    private b_2() {}

    public static List<Object> o(Throwable exception) {
        return PigeonUtils.wrapError(exception);
    }
}
