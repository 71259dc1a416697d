/*
 * Declares one callback, setSpeed, which passes a double value to the implementer.
 */
package app.callback2;

public interface VolumeView extends ContextHolder {
    void setSpeed(double value);
}
