/*
 * Supplies a primitive int through its single method, so the result is never null.
 */
package app.callback3;

public interface CountProvider {
    int countValue();
}
