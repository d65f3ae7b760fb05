// Stand-in for a media player event value: what a PlayerChange listener event carries.
package player;

public final class PlayerChange {
}
