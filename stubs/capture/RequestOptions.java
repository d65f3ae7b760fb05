// Stand-in for CameraX's capture-request options: an opaque value passed on to the request submitter.
package capture;

public class RequestOptions {
}
