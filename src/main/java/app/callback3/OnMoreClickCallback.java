package app.callback3;

/**
 * A tap on the more button.
 */
public interface OnMoreClickCallback {
    void onMoreClick();
}
