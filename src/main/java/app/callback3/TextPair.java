/*
 * Two methods, onLeft and onRight, each taking one String argument.
 */
package app.callback3;

public interface TextPair {
    void onLeft(String text);

    void onRight(String text);
}
