package app.callback3;

/**
 * A tap on the beat title.
 */
public interface OnTitleClickCallback {
    void onTitleClick();
}
