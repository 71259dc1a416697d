/*
 * Single no-argument stop method, so a lambda can implement it.
 */
package app.callback3;

public interface StopSignal {
    void stop();
}
