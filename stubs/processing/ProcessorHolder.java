// Stand-in for CameraX's surface-processor node: holds the GL surface processor.
package processing;

public class ProcessorHolder {
    public surfaceproc.FrameProcessor pipeline;
}
