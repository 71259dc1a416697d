/*
 * Parameterless single-method interface, so a lambda or method reference fits.
 */
package app.callback3;

public interface ReloadSignal {
    void reload();
}
