/*
 * Functional interface whose only method consumes one String and returns nothing.
 */
package app.callback3;

public interface TextConsumer {
    void consumeText(String text);
}
