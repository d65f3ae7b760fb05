// Stand-in for the media player core: the pending-update state a playback info update is applied to.
package player;

import java.util.ArrayList;
import java.util.List;

import mediabase.MediaTimeline;

public class PlayerCore {
    public int pendingAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public PlaybackState playbackState;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public final List<HolderSnapshot> holderSnapshots = new ArrayList<>();
    public final MediaTimeline.Period period = new MediaTimeline.Period();
    public AnalyticsCollector analytics;
    // The arguments of the last updatePlaybackState call.
    public Object[] lastUpdate;

    public PlayerCore(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }

    public void updatePlaybackState(PlaybackState state, int operationAcks, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int ignoredMediaItemTransitionReason, boolean repeatCurrentMediaItem) {
        // Only records the call and swaps the state; ExoPlayer's updatePlaybackInfo also compares
        // old and new info and notifies listeners.
        lastUpdate = new Object[] {state, operationAcks, positionDiscontinuity, discontinuityReason, discontinuityPositionUs, ignoredMediaItemTransitionReason, repeatCurrentMediaItem};
        playbackState = state;
    }

    // A media source holder's view of its timeline.
    public static final class HolderSnapshot {
        public MediaTimeline timeline;
    }

    // The player's listener on renderers and sinks.
    public static final class ComponentListener {
        public final PlayerCore this$0;

        public ComponentListener(PlayerCore player) {
            this.this$0 = player;
        }
    }
}
