/*
 * One-method callback appending a String, so a lambda can implement it.
 */
package app.callback3;

public interface TextAppender {
    void appendText(String text);
}
