/*
 * One-method callback taking a String hint, so a lambda can implement it.
 */
package app.callback3;

public interface HintSink {
    void showHint(String hint);
}
