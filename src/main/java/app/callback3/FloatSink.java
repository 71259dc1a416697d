/*
 * Functional interface whose setProgress takes a primitive float and returns nothing.
 */
package app.callback3;

public interface FloatSink {
    void setProgress(float progress);
}
