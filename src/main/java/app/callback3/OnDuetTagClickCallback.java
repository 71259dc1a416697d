package app.callback3;

/**
 * A tap on the duet hashtag of the description.
 */
public interface OnDuetTagClickCallback {
    void onDuetTagClick();
}
