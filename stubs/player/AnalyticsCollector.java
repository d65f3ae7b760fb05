// Stand-in for the media player's analytics collector: receives renderer, decoder and sink events.
package player;

public interface AnalyticsCollector {
    void onSinkError(Exception error);

    void onRendererCounters(RendererCounters counters);

    void onAudioCounters(DecoderStats counters);

    void onAudioDecoderEvent(String decoderName);

    void onVideoDecoderEvent(String decoderName);
}
