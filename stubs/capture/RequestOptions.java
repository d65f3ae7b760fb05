// Stand-in for CameraX's capture-request options, passed on to the request submitter.
package capture;

public class RequestOptions {
}
