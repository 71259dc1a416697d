package app.callback3;

/** The profile header's clicks, one method a view. */
public interface ProfileActionCallback {
    void onAvatarClick();

    void onUsernameClick();

    void onCreateUsernameClick();

    void onFanClubClick();

    void onFollowClick();

    void onFollowerClick();

    void onFollowingClick();

    void onListenClick();

    void onUploadClick();

    void onBadgeClick();

    void onCoverClick();
}
