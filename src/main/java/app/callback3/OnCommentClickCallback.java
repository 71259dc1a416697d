package app.callback3;

/**
 * A tap on the comment button.
 */
public interface OnCommentClickCallback {
    void onCommentClick();
}
