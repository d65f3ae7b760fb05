// Stand-in for a CameraX pipeline step: starting it returns the future of its work.
package imaging;

import com.google.common.util.concurrent.ListenableFuture;

public interface ProcessingStep {
    ListenableFuture<Void> start();
}
