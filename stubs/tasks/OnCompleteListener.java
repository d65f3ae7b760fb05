// Stand-in for Play services' OnCompleteListener: told once a Task is done, whatever its outcome.
package tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
