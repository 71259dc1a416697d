/*
 * Callback receiving a String and a primitive boolean together in a single call.
 */
package app.callback3;

public interface FlagEvent {
    void onFlagged(String text, boolean flagged);
}
