package app.callback3;

/**
 * A tap on the follow button.
 */
public interface OnFollowClickCallback {
    void onFollowClick();
}
