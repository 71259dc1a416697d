package app.callback3;

/**
 * A tap on the owner's invite-to-duet footer.
 */
public interface OnInviteDuetClickCallback {
    void onInviteDuetClick();
}
