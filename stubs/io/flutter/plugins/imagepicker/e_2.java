// Stand-in for the image_picker plugin's delegate (obfuscated): keeps the one pending call, the camera choice q, and starts the camera in activity j.
package io.flutter.plugins.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import java.util.Arrays;

public final class e_2 {
    public final Activity j;
    public final b_2 m;
    public c_2 q = c_2.REAR;
    public l_2 pendingResult;

    public e_2(Activity activity) {
        this.j = activity;
        this.m = new b_2(activity);
    }

    // Takes the call as the pending one; false when another call is still pending.
    public boolean k(Object imageOptions, j_2.m_2 videoOptions, l_2 result) {
        // Only the result is kept, and the image and video options are ignored; the plugin keeps
        // them with the pending call.
        if (pendingResult != null) {
            return false;
        }
        pendingResult = result;
        return true;
    }

    public static void a(l_2 result) {
        result.b(new j_2.d_2("already_active", "Image picker is already active"));
    }

    // Whether the app declares the camera permission, so it must hold it to start the camera.
    public boolean j() {
        try {
            String[] requested = j.getPackageManager()
                    .getPackageInfo(j.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            return requested != null && Arrays.asList(requested).contains("android.permission.CAMERA");
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Starts the camera to record a video.
    public void i() {
        // Bare intent: unlike the plugin, this sets no output file, duration limit or front
        // camera, and does not catch a missing camera app.
        j.startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), 2353);
    }

    public enum c_2 {
        FRONT, REAR
    }

    // Permission manager: val$a is the activity it asks in.
    public static final class b_2 {
        public final Activity val$a;

        public b_2(Activity activity) {
            this.val$a = activity;
        }
    }
}
