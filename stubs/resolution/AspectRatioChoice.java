// Stand-in for CameraX's AspectRatioStrategy: only the default strategy is used.
package resolution;

public final class AspectRatioChoice {
    public static final AspectRatioChoice DEFAULT = new AspectRatioChoice();

    private AspectRatioChoice() {}
}
