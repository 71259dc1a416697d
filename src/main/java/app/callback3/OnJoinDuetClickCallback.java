package app.callback3;

/**
 * A tap on the join-duet button or footer.
 */
public interface OnJoinDuetClickCallback {
    void onJoinDuetClick();
}
