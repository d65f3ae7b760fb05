// Stand-in for the media frame pipeline: its FrameCallback is a type only here.
package render;

public final class RenderPipeline {
    public interface FrameCallback {
    }
}
