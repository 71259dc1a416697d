/*
 * One-method callback receiving a String, so a lambda can implement it.
 */
package app.callback3;

public interface StrEvent {
    void onStr(String text);
}
