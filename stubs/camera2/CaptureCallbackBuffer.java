// Stand-in for a capture-callback buffer: entries held under its lock until dispatch hands them to their callbacks.
package camera2;

import java.util.ArrayList;
import java.util.List;

public abstract class CaptureCallbackBuffer {
    public final Object lock = new Object();
    public final List<Object> pending = new ArrayList<>();

    public abstract void dispatch(List<Object> entries);
}
