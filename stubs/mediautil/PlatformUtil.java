// Stand-in for the media player's Util.SDK_INT as seen from renderers: the platform API level.
package mediautil;

import android.os.Build;

public final class PlatformUtil {
    public static final int apiLevel = Build.VERSION.SDK_INT;
}
