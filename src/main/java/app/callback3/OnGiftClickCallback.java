package app.callback3;

/**
 * A tap on the gift button or the gift slot of the fan list.
 */
public interface OnGiftClickCallback {
    void onGiftClick();
}
