// Stand-in for a video_player asset (obfuscated): b(context) is the media source factory that plays it.
package io.flutter.plugins.videoplayer;

import android.content.Context;

import source.MediaSourceSet;

public interface l_2 {
    MediaSourceSet.Factory b(Context context);
}
