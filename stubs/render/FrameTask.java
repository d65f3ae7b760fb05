// Stand-in for a media frame pipeline task: process() does the frame work.
package render;

public interface FrameTask {
    void process();
}
