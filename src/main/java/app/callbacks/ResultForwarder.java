/*
 * Single-method callback; implementations decide what happens to the untyped result.
 */
package app.callbacks;

/**
 * Receives a task's success value from CallbackDispatcher.onSuccess.
 */
public interface ResultForwarder {
    void forward(Object result);
}
