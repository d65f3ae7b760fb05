// Stand-in for the media player's media source: its PeriodId names a period, and an ad within it.
package mediasource;

import java.util.Objects;

public final class MediaSourceSpec {
    public static final class PeriodId {
        public final Object periodUid;
        // -1 when the period is not an ad.
        public final int adGroupIndex;

        public PeriodId(Object periodUid, int adGroupIndex) {
            this.periodUid = periodUid;
            this.adGroupIndex = adGroupIndex;
        }

        public boolean isAd() {
            return adGroupIndex != -1;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PeriodId && Objects.equals(periodUid, ((PeriodId) o).periodUid) && adGroupIndex == ((PeriodId) o).adGroupIndex;
        }

        @Override
        public int hashCode() {
            return Objects.hash(periodUid, adGroupIndex);
        }
    }
}
