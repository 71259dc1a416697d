package app.view;

public interface PostView extends BaseView {
    /**
     * Takes a post id and two listeners of different types.
     */
    void loadPost(String id, ResultCallback callback, SuccessCallback handler);
}
