/*
 * One argument-free void method, so a lambda or method reference can implement it.
 */
package app.callback3;

public interface DisposeSignal {
    void dispose();
}
