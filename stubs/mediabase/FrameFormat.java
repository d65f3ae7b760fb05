// Stand-in for the media pipeline's frame format: type only here.
package mediabase;

public final class FrameFormat {
}
