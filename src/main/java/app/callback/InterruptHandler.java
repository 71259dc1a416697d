/*
 * Callback that receives the InterruptedException raised when a wait or sleep is interrupted.
 */
package app.callback;

public interface InterruptHandler {
    void onInterrupted(InterruptedException exception);
}
