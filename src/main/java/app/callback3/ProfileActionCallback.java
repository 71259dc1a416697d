package app.callback3;

/**
 * The taps of the profile header, one method for each tappable part.
 */
public interface ProfileActionCallback {
    void onAvatarClick();
    void onUsernameClick();
    void onCreateUsernameClick();
    void onFanClubClick();
    void onUploadClick();
    void onFollowClick();
    void onBadgeClick();
    void onFollowerClick();
    void onFollowingClick();
    void onListenClick();
    void onCoverClick();
}
