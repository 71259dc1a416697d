package app.callback3;

/**
 * A tap on the view count.
 */
public interface OnViewCountClickCallback {
    void onViewCountClick();
}
