// Stand-in for the media player's decoder counters: the value a decoder-enabled event carries.
package player;

public final class DecoderCounters {
}
