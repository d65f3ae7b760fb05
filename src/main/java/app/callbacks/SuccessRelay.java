/*
 * Single-method sink for an untyped success value; it returns nothing.
 */
package app.callbacks;

/**
 * Receives the success value that MultiDispatcher kind 0 relays.
 */
public interface SuccessRelay {
    void onSuccess(Object result);
}
