// Stand-in for androidx ProfileInstallerInitializer: its b_2.a gives an asynchronous Handler on a looper.
package androidx.profileinstaller;

import android.os.Handler;
import android.os.Looper;

public class ProfileInstallerInitializer {
    public static final class b_2 {
        private b_2() {}

        public static Handler a(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
