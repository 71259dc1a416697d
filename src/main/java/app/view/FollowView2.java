package app.view;

public interface FollowView2 extends AuthenticatedView {

    /**
     * showFollowers takes no user id, unlike showFollowing below.
     */
    void showFollowers(ResultCallback onResult, SuccessCallback onSuccess);
    void showFollowing(String userId, ListCallback onSuccess, ErrorCallback onError);

}
