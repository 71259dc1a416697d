/*
 * One parameterless runTask method, so a lambda can implement it.
 */
package app.callback3;

public interface VoidTask {
    void runTask();
}
