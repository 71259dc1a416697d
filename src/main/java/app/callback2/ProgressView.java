/*
 * Declares a single callback, setAutoPlay, which passes one boolean to the implementer.
 */
package app.callback2;

public interface ProgressView extends ContextHolder {
    void setAutoPlay(boolean b);
}
