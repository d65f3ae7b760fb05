// Stand-in for the media player's audio attributes: the value an attributes-changed event carries.
package media;

public final class PlaybackAttributes {
}
