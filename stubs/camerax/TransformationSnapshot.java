// Stand-in for CameraX's SurfaceRequest.TransformationInfo: the stream's current transformation, here whether it can feed YUV input.
package camerax;

public final class TransformationSnapshot {
    public final boolean yuvCapable;

    public TransformationSnapshot(boolean yuvCapable) {
        this.yuvCapable = yuvCapable;
    }
}
