/*
 * Callback whose single method takes a primitive int count, so it fits a lambda.
 */
package app.callback3;

public interface IntEvent {
    void onCount(int count);
}
