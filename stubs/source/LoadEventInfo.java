// Stand-in for the media player's load event info: a value passed with a load error.
package source;

public final class LoadEventInfo {
}
