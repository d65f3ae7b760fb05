// Stand-in for the media player's audio renderer event dispatcher: holds the player's listener.
package audio;

import player.MediaPlayerCore;

public final class AudioEventDispatcher {
    public final MediaPlayerCore.ComponentListener listener;

    public AudioEventDispatcher(MediaPlayerCore.ComponentListener listener) {
        this.listener = listener;
    }
}
