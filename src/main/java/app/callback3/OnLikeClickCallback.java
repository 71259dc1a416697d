package app.callback3;

/**
 * A tap on the like button.
 */
public interface OnLikeClickCallback {
    void onLikeClick();
}
