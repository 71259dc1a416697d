package app.callback3;

/**
 * A tap on the sing button.
 */
public interface OnSingClickCallback {
    void onSingClick();
}
