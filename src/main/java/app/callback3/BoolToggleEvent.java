/*
 * Functional callback passed one primitive boolean, so it cannot receive null.
 */
package app.callback3;

public interface BoolToggleEvent {
    void onToggle(boolean enabled);
}
