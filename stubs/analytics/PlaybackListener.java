// Stand-in for the media player's playback statistics listener: a type the player's event handlers are cast to.
package analytics;

public interface PlaybackListener {
    // When and where an event happened (type only here).
    final class EventInfo {
    }
}
