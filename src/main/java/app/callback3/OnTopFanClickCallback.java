package app.callback3;

/**
 * A tap on the top-fan avatars.
 */
public interface OnTopFanClickCallback {
    void onTopFanClick();
}
