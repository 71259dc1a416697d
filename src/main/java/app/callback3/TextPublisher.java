/*
 * One-method callback that publishes a String, so a lambda can implement it.
 */
package app.callback3;

public interface TextPublisher {
    void publishText(String text);
}
