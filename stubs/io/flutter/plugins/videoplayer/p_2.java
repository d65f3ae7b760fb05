// Stand-in for the video_player plugin (obfuscated): its players by id in i; b(id) is the player with that id.
package io.flutter.plugins.videoplayer;

import java.util.HashMap;

public final class p_2 {
    public final HashMap<Long, VideoPlayer> i = new HashMap<>();

    public VideoPlayer b(Long id) {
        return i.get(id);
    }
}
