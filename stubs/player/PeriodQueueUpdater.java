// Stand-in for the media player's period queue: hands queue updates to its handler.
package player;

import com.google.common.collect.ImmutableList;
import mediasource.MediaSourceSpec;

public class PeriodQueueUpdater {
    public final QueueHandler handler;

    public PeriodQueueUpdater(QueueHandler handler) {
        this.handler = handler;
    }

    public interface QueueHandler {
        void onQueueUpdated(ImmutableList periods, MediaSourceSpec.PeriodId readingPeriodId);
    }
}
