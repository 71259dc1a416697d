/*
 * Single argument-free void method, so a lambda or method reference suffices.
 */
package app.callback3;

public interface WakeSignal {
    void wake();
}
