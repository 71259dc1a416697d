package app.callback3;

/**
 * A tap on the singer's avatar, name or level.
 */
public interface OnUserClickCallback {
    void onUserClick();
}
