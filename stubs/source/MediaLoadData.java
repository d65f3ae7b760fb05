// Stand-in for the media player's media load data: the value a load error reports.
package source;

public final class MediaLoadData {
}
