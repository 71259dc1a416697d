/*
 * Receives an int count, an empty-state signal and a Throwable for errors.
 */
package app.callback2;

public interface EqualizerView extends ContextHolder {
    void showError(Throwable error);

    void showCount(int count);

    void showEmpty();
}
