// Stand-in for a CameraX pipeline step: starting it returns the future of its work.
package imaging;

import futures.ObservableFuture;

public interface ProcessingStep {
    ObservableFuture<Void> start();
}
