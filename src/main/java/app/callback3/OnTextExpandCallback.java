package app.callback3;

/**
 * The description was expanded to its full text.
 */
public interface OnTextExpandCallback {
    void onTextExpand();
}
