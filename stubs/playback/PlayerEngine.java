// Stand-in for the media player engine's listener list: a Listener receives playback errors.
package playback;

import failure.PlaybackFailure;

public final class PlayerEngine {
    public interface Listener {
        void onError(PlaybackFailure error);
    }
}
