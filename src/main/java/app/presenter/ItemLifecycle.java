/*
 * Declares a presenter bound to a TaskCallback through BlockCipher for posts and their comments.
 * It re-declares the six annotated lifecycle methods. It adds entry adding, per-post flags, a
 * position and index, a PostRef options pair, comment removal, text replacement, item insertion
 * with a LoadMoreInfo, and a count. LifecycleDispatcher offers static forms of the six events.
 * Each takes the presenter and forwards it to the same-named BlockCipher.Dispatcher method.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.TaskCallback;
import app.model.CommentParcel;
import app.model.PostRef;
import app.model.list.LoadMoreInfo;
import app.model2.UserInfo;

public interface ItemLifecycle extends BlockCipher<TaskCallback> {
    /**
     * Stateless. Each method makes exactly one forwarding call with the presenter it receives.
     */
    final class LifecycleDispatcher {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(ItemLifecycle c) {
            BlockCipher.Dispatcher.create(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(ItemLifecycle c) {
            BlockCipher.Dispatcher.start(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(ItemLifecycle c) {
            BlockCipher.Dispatcher.resume(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(ItemLifecycle c) {
            BlockCipher.Dispatcher.pause(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(ItemLifecycle c) {
            BlockCipher.Dispatcher.stop(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(ItemLifecycle c) {
            BlockCipher.Dispatcher.destroy(c);
        }

    }

    UserInfo getAdapter();

    /**
     * Takes a type string and a CommentParcel, while putItem takes the same type string with a
     * LoadMoreInfo instead.
     */
    void addEntry(String type, CommentParcel item);

    /**
     * The second parameter is a boolean despite its name. The same holds for setCommentEnabled.
     */
    void setChecked(String postId, boolean commentId);

    void setPosition(int index);

    /**
     * Paired with getOptions, which returns the same PostRef type.
     */
    void setOptions(PostRef options);

    PostRef getOptions();

    void setCommentEnabled(String postId, boolean commentId);

    void removeComment(String commentId);

    /**
     * Takes the text first and the postId second, which is the reverse of setChecked and
     * setCommentEnabled, where postId comes first.
     */
    void replaceText(String text, String postId);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    int getIndex();

    void putItem(String type, LoadMoreInfo adapter);

    /**
     * Returns an int count. getIndex also returns an int, so callers must not mix the two up.
     */
    int getCount();
}
