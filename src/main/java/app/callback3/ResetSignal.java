/*
 * One void method without arguments, so a lambda can implement it.
 */
package app.callback3;

public interface ResetSignal {
    void reset();
}
