// Stand-in for the media player's timeline: its periods, by uid, with each period's position in its window.
package mediabase;

import java.util.LinkedHashMap;
import java.util.Map;

public class MediaTimeline {
    // Period uid -> the period's start position in its window, in us.
    public final Map<Object, Long> periodPositions = new LinkedHashMap<>();

    public boolean isEmpty() {
        return periodPositions.isEmpty();
    }

    // Fills period with the data of the period whose uid is given; an unknown uid throws.
    public Period fillPeriod(Object uid, Period period) {
        Long position = periodPositions.get(uid);
        if (position == null) {
            throw new IllegalArgumentException("No period " + uid);
        }
        period.positionInWindowUs = position;
        return period;
    }

    public static final class Period {
        public long positionInWindowUs;
    }
}
