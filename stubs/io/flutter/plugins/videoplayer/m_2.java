// Stand-in for the video_player plugin's player holder (obfuscated): a_2 supplies the player to play with.
package io.flutter.plugins.videoplayer;

public final class m_2 {
    private m_2() {}

    public interface a_2 {
        player.PlayerHandle get();
    }
}
