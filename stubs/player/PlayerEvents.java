// Stand-in for the media player's event listener: receives update, change and info events.
package player;

public final class PlayerEvents {
    public interface Listener {
        void onUpdate(PlayerUpdate update);

        void onChange(PlayerChange change);

        void onInfo(PlayerInfo info);
    }
}
