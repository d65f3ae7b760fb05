// Stand-in for the media player's playlist timeline: the concatenation of its child timelines.
package player;

import mediabase.MediaTimeline;

public final class PlaylistTimeline extends MediaTimeline {
    public final MediaTimeline[] timelines;

    public PlaylistTimeline(MediaTimeline... timelines) {
        this.timelines = timelines;
        for (MediaTimeline child : timelines) {
            periodPositions.putAll(child.periodPositions);
        }
    }
}
