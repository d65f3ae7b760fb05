// Stand-in for the media player's audio sink event dispatcher: holds the player's listener.
package output;

import player.PlayerCore;

public final class SinkEventDispatcher {
    public final PlayerCore.ComponentListener listener;

    public SinkEventDispatcher(PlayerCore.ComponentListener listener) {
        this.listener = listener;
    }
}
