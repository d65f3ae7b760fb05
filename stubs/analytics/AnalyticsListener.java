// Stand-in for the media player's analytics listener: receives decoder and load events.
package analytics;

public interface AnalyticsListener {
    void onDecoderEnabled(player.DecoderCounters counters);

    void onLoadError(source.MediaLoadData mediaLoadData);

    // When an event happened (type only here).
    final class EventTime {
    }
}
