// Stand-in for the context permission helper (obfuscated): a(context, permission) checks whether this process holds the permission.
package b0;

import android.content.Context;
import android.os.Process;

public final class a_2 {
    private a_2() {}

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
