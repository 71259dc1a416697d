/*
 * Declares a BaseView2 contract typed to ServiceCallback. Beside the annotated lifecycle
 * overrides, it takes a PostRef to add, a CommentParcel to bind, a string to remove and a
 * LoadMoreInfo to load, and exposes an int count and a position that can be read and written. A
 * nested LifecycleHelper gives static entry points that pass a view to the matching
 * BaseViewLifecycle method.
 */
package app.presenter;

import app.callback2.ServiceCallback;
import app.model.CommentParcel;
import app.model.PostRef;
import app.model.list.LoadMoreInfo;
import app.model2.UserInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface CommentView extends BaseView2<ServiceCallback> {
    void addComment(PostRef postRef);

    void bindComment(CommentParcel commentParcel);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    void removeComment(String str);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    void seekTo(int i);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    void loadComments(LoadMoreInfo loadMoreInfo);

    void setCommentEnabled(String str, boolean z);

    void setFilter(String str, boolean z);

    UserInfo getSettings();

    int getCount();

    /**
     * Pairs with setPosition below; seekTo also takes an int but is declared as a separate call.
     */
    int getPosition();

    void setPosition(int i);

    PostRef getComment();

    /**
     * Each static method takes the view as an argument, carries the same event annotation as the
     * instance method of that name, and hands the view to the BaseViewLifecycle method of the same
     * name, so create, start, resume, pause, stop and destroy map one to one.
     */
    final class LifecycleHelper {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(CommentView view) {
            BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(CommentView view) {
            BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(CommentView view) {
            BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(CommentView view) {
            BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(CommentView view) {
            BaseViewLifecycle.stop(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(CommentView view) {
            BaseViewLifecycle.destroy(view);
        }
    }
}
