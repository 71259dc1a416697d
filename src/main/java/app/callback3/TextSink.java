/*
 * Single-method sink writing one String, so it works as a lambda target.
 */
package app.callback3;

public interface TextSink {
    void writeText(String text);
}
