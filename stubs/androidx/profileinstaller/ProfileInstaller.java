// Stand-in for androidx ProfileInstaller: writeProfile records, in the app's files, the app version the profile was written for.
package androidx.profileinstaller;

import android.content.Context;
import android.content.pm.PackageManager;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class ProfileInstaller {
    public static final String PROFILE_FILE = "profileinstaller_profileWrittenFor_lastUpdateTime.dat";

    private ProfileInstaller() {}

    public static void writeProfile(Context context) {
        // This stub only records the package's last update time; the real writeProfile also
        // transcodes and writes the app's baseline profile for ART.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), PROFILE_FILE))) {
            long lastUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
            out.write(Long.toString(lastUpdateTime).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | PackageManager.NameNotFoundException e) {
            android.util.Log.d("ProfileInstaller", "Profile not written", e);
        }
    }
}
