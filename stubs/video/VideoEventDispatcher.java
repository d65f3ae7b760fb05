// Stand-in for the media player's video renderer event dispatcher: holds the player's listener.
package video;

import player.MediaPlayerCore;

public final class VideoEventDispatcher {
    public final MediaPlayerCore.ComponentListener listener;

    public VideoEventDispatcher(MediaPlayerCore.ComponentListener listener) {
        this.listener = listener;
    }
}
