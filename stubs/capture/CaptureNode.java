// Stand-in for CameraX's capture node: holds the processor of the stream, or null while the pipeline is not ready.
package capture;

public class CaptureNode {
    public processing.ProcessorHolder processor;
}
