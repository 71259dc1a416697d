/*
 * Lone no-argument void method, so a lambda can implement this interface.
 */
package app.callback3;

public interface QuitSignal {
    void quit();
}
