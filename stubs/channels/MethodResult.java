// Stand-in for Flutter's MethodChannel.Result: the caller's answer to one method call.
package channels;

public interface MethodResult {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);
}
