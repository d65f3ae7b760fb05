// Stand-in for a CameraX capture sequence: its stage runs on a sequential executor.
package camera2;

import executors.SequentialExecutor;

public class CaptureSequence {
    public static class Stage {
        public SequentialExecutor executor;
    }
}
