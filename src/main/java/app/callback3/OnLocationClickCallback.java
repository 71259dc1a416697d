package app.callback3;

/**
 * A tap on the location.
 */
public interface OnLocationClickCallback {
    void onLocationClick();
}
