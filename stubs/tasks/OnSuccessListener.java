// Stand-in for Play services' OnSuccessListener: told a Task's result when it succeeds.
package tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
