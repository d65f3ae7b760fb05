// Stand-in for Play services' OnFailureListener: told a task's exception.
package failures;

public interface FailureListener {
    void onFailure(Exception exception);
}
