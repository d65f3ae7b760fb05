// Stand-in for ML Kit's InputImage: the frame handed to the detector, with its size.
package inputimage;

public class InputFrame {
    public final int width;
    public final int height;

    public InputFrame(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
