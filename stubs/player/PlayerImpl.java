// Stand-in for the media player implementation: holds the current metadata; its ComponentListener points back at it.
package player;

public class PlayerImpl {
    public Object metadata;

    public static final class ComponentListener {
        public final PlayerImpl player;

        public ComponentListener(PlayerImpl player) {
            this.player = player;
        }
    }
}
