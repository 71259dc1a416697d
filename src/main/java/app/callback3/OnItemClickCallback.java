package app.callback3;

/**
 * A tap on the item outside its buttons.
 */
public interface OnItemClickCallback {
    void onItemClick();
}
