// Stand-in for CameraX's Logger: writes debug and error lines to the Android log.
package camerax;

import android.util.Log;

public final class CameraLog {
    private CameraLog() {}

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
