/*
 * Declares the view contract a presenter drives for a paged list of Post items, joining BaseView2
 * typed on AccountCallback with the SharedView and ScreenView2 operations. The six lifecycle
 * methods are re-declared with androidx lifecycle event annotations, so an implementation
 * registered as a lifecycle observer receives them as the owner moves through create, start,
 * resume, pause, stop and destroy.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.AccountCallback;
import app.model.list.PagedList;
import app.model2.Post;
import app.model2.UserInfo;

public interface CommentView2 extends BaseView2<AccountCallback>, SharedView {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Override
    void create();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override
    void start();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    void resume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    void pause();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override
    void stop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    void destroy();

    UserInfo getCommentsTab();
    /**
     * Takes the whole PagedList of Post at once, while showLike and removeComment each address a
     * single entry by a String record.
     */
    void showComments(PagedList<Post> result);
    void showLike(int count, String record);
    void removeComment(String record);
    boolean isLoading();
    void setTitle(String title);
    /**
     * Returns a boxed Integer, so an implementation may return null and callers must check before
     * unboxing.
     */
    Integer getTotal();
    void showPreview(String text);
    void showReply(String text);
    void setFollowed(String path, boolean followed);
    void showWarning(String text);
    void showNotice(String text);
    void showEmpty(String text);
}
