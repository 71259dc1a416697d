/*
 * Single-method sender for one String, so a lambda or method reference fits.
 */
package app.callback3;

public interface TextSender {
    void sendText(String text);
}
