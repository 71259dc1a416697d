/*
 * Callback whose only method receives a primitive long elapsed, so a lambda can implement it.
 */
package app.callback3;

public interface LongEvent {
    void onElapsed(long elapsed);
}
