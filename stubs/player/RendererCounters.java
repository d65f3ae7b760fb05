// Stand-in for the media player's renderer counters: the value a renderer-enabled event carries.
package player;

public final class RendererCounters {
}
