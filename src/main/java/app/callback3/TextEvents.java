/*
 * Three methods: one takes no arguments, and the other two each receive a single String.
 */
package app.callback3;

public interface TextEvents {
    void onTextGrow();

    void onTextPut(String text);

    void onTextReplace(String text);
}
