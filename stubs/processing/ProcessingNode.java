// Stand-in for CameraX's processing node: release() marks it released.
package processing;

public class ProcessingNode {
    public boolean released;

    public void release() {
        released = true;
    }
}
