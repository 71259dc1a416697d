/*
 * Callback for an operation, with one method for success and one for failure.
 */
package app.callback;

public interface CompletionListener {
    void onSuccess();
    void onFailure();
}
