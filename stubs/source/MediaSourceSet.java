// Stand-in for the media player's media source group: its Factory is what the player builds media sources with.
package source;

public final class MediaSourceSet {
    // Builds media sources for the player (no members used here).
    public static class Factory {
    }
}
