// Stand-in for the media player's renderer event dispatcher: holds the player's listener.
package render;

import player.PlayerCore;

public final class RendererEventDispatcher {
    public final PlayerCore.ComponentListener listener;

    public RendererEventDispatcher(PlayerCore.ComponentListener listener) {
        this.listener = listener;
    }
}
