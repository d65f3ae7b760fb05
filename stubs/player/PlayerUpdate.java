// Stand-in for a media player event value: what a PlayerUpdate listener event carries.
package player;

public final class PlayerUpdate {
}
