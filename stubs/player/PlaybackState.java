// Stand-in for the media player's playback info: timeline, playing period and positions.
package player;

import mediabase.MediaTimeline;
import mediasource.MediaSourceSpec;

/**
 * Keeps only four of the fields that the player's playback info holds; others, such as the
 * playback state and loading flag, are absent here.
 */
public final class PlaybackState {
    public final MediaTimeline timeline;
    public final MediaSourceSpec.PeriodId periodId;
    public final long requestedPositionUs;
    public final long positionUs;

    public PlaybackState(MediaTimeline timeline, MediaSourceSpec.PeriodId periodId, long requestedPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.positionUs = positionUs;
    }
}
