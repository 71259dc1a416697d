package app.callback3;

/**
 * A tap on the share button.
 */
public interface OnShareClickCallback {
    void onShareClick();
}
