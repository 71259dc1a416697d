/*
 * A single-method callback; implementers act when notifyNow is called, which takes no argument and
 * returns nothing.
 */
package app.callback3;

public interface NotifyA {
    void notifyNow();
}
