/*
 * One-method sink for a primitive int index, so a lambda can implement it.
 */
package app.callback3;

public interface IntSink {
    void setIndex(int index);
}
