/*
 * Callback with one method that receives a primitive boolean flag, so a lambda can implement it.
 */
package app.callback3;

public interface BoolEvent {
    void onFlag(boolean flag);
}
