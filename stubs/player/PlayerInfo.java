// Stand-in for a media player event value: what a PlayerInfo listener event carries.
package player;

public final class PlayerInfo {
}
