/*
 * One-method callback receiving a String label, so a lambda can implement it.
 */
package app.callback3;

public interface LabelSink {
    void showLabel(String label);
}
