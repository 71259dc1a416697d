/*
 * Declares three basic screen operations, an active-state query, keyboard hiding and focusing,
 * which SharedView extends.
 */
package app.presenter;

public interface ScreenView2 {
    boolean isActive();
    void hideKeyboard();
    void focus();
}
