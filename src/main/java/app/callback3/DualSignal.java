/*
 * Pair of no-argument methods, start and stop; two abstract methods rule out lambdas.
 */
package app.callback3;

public interface DualSignal {
    void start();

    void stop();
}
