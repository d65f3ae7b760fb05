// Stand-in for the media player's audio decoder counters: the value an audio-enabled event carries.
package player;

public final class DecoderStats {
}
