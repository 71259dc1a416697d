package app.view;

/**
 * The two loads use different callback pairs: ResultCallback with SuccessCallback, and
 * ListCallback with ErrorCallback.
 */
public interface FollowView extends BaseView {
    void loadFollowing(ResultCallback onResult, SuccessCallback onSuccess);

    void loadFollowers(ListCallback onList, ErrorCallback onError);
}
