// Stand-in for CameraX's ResolutionSelector: aspect-ratio strategy, size strategy and an optional filter.
package resolution;

public final class ResolutionChoice {
    public final AspectRatioChoice aspectRatio;
    public final SizeChoice size;
    public final Filter filter;

    /** A filter over candidate sizes (type only; the code passes null). */
    public interface Filter {}

    public ResolutionChoice(AspectRatioChoice aspectRatio, SizeChoice size, Filter filter) {
        this.aspectRatio = aspectRatio;
        this.size = size;
        this.filter = filter;
    }
}
