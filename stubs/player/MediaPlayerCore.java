// Stand-in for the media player core seen from audio and video renderers: owns the event collector.
package player;

public class MediaPlayerCore {
    public AnalyticsCollector eventCollector;

    public MediaPlayerCore(AnalyticsCollector eventCollector) {
        this.eventCollector = eventCollector;
    }

    // The player's listener on audio and video renderers.
    public static final class ComponentListener {
        public final MediaPlayerCore this$0;

        public ComponentListener(MediaPlayerCore player) {
            this.this$0 = player;
        }
    }
}
