// Stand-in for the activity permission helper (obfuscated): d(activity, permissions, code) asks the user for the permissions.
package a0;

import android.app.Activity;

public final class a_2 {
    private a_2() {}

    public static void d(Activity activity, String[] permissions, int requestCode) {
        // The real ActivityCompat also rejects null or empty permission names and has delegate and
        // pre-API-23 paths; this stub only forwards.
        activity.requestPermissions(permissions, requestCode);
    }
}
