// Stand-in for CameraX's SurfaceRequest.TransformationInfoListener: told each transformation update of a surface request.
package camerax;

public interface TransformationListener {
    void applyOutputFormat(TransformationSnapshot info);
}
