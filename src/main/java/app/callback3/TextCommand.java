/*
 * Single method taking a String command, so a lambda can implement it.
 */
package app.callback3;

public interface TextCommand {
    void executeCommand(String command);
}
