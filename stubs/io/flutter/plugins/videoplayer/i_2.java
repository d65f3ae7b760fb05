// Stand-in for the video_player plugin's Pigeon error wrapper (obfuscated): [class, text, cause].
package io.flutter.plugins.videoplayer;

import java.util.ArrayList;
import java.util.Arrays;

public final class i_2 {
    private i_2() {}

    public static ArrayList<Object> a(Throwable error) {
        return new ArrayList<>(Arrays.asList(error.getClass().getSimpleName(), error.toString(), "Cause: " + error.getCause()));
    }
}
