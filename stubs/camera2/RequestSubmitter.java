// Stand-in for CameraX's capture-request submitter: issues a request and later settles the completer with its outcome.
package camera2;

import capture.RequestOptions;
import futures.FutureAdapter;

public interface RequestSubmitter {
    void submit(FutureAdapter.Completer<?> completer, RequestOptions options);
}
