package app.view;

public interface LikeView extends AuthenticatedView {

    /**
     * Takes no user id. Results arrive only through the two callbacks.
     */
    void showLikes(ResultCallback onResult, SuccessCallback onSuccess);

}
