/*
 * Single-method String callback, so a lambda or method reference fits.
 */
package app.callback3;

public interface StringEvent {
    void onEvent(String text);
}
