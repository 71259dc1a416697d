/*
 * One-method sink taking a primitive long timeout, so a lambda can implement it.
 */
package app.callback3;

public interface LongSink {
    void setTimeout(long timeout);
}
