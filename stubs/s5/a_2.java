// Stand-in for the shared_preferences plugin (obfuscated): i is the preferences file it writes.
package s5;

import android.content.SharedPreferences;

public final class a_2 {
    public final SharedPreferences i;

    public a_2(SharedPreferences preferences) {
        this.i = preferences;
    }
}
