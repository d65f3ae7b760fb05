// Stand-in for the image_picker plugin (obfuscated): j is the state of the foreground activity, null when there is none.
package io.flutter.plugins.imagepicker;

import android.app.Activity;

public final class g_2 {
    public ActivityState j;

    // b is the activity, c the picker delegate working in it.
    public static final class ActivityState {
        public final Activity b;
        public final e_2 c;

        public ActivityState(Activity activity, e_2 delegate) {
            this.b = activity;
            this.c = delegate;
        }
    }
}
