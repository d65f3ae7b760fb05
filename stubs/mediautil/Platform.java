// Stand-in for the media player's Util.SDK_INT: the platform API level.
package mediautil;

import android.os.Build;

public final class Platform {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
