// Stand-in for the path_provider plugin's Pigeon messages (obfuscated): the storage directory types and the error wrapper [class, text, cause].
package io.flutter.plugins.pathprovider;

import android.os.Environment;

import java.util.ArrayList;
import java.util.Arrays;

public final class a_2 {
    private a_2() {}

    public static ArrayList<Object> a(Throwable error) {
        return new ArrayList<>(Arrays.asList(error.getClass().getSimpleName(), error.toString(), "Cause: " + error.getCause()));
    }

    // Storage directory type, with the external-files subdirectory it names (null for the root).
    public enum c_2 {
        ROOT(null), MUSIC(Environment.DIRECTORY_MUSIC), PODCASTS(Environment.DIRECTORY_PODCASTS),
        RINGTONES(Environment.DIRECTORY_RINGTONES), ALARMS(Environment.DIRECTORY_ALARMS),
        NOTIFICATIONS(Environment.DIRECTORY_NOTIFICATIONS), PICTURES(Environment.DIRECTORY_PICTURES),
        MOVIES(Environment.DIRECTORY_MOVIES), DOWNLOADS(Environment.DIRECTORY_DOWNLOADS),
        DCIM(Environment.DIRECTORY_DCIM), DOCUMENTS(Environment.DIRECTORY_DOCUMENTS);

        public final String type;

        c_2(String type) {
            this.type = type;
        }
    }
}
