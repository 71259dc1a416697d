/*
 * Declares a view contract typed on SaveCallback that exposes a UserInfo getter and a user id
 * string and offers item, follow and list operations, along with the six lifecycle methods
 * re-declared to carry their Lifecycle.Event annotations.
 */
package app.presenter;

import app.callback2.SaveCallback;
import app.model.list.LoadMoreInfo;
import app.model2.UserInfo;
import app.model2.UserProfile2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface ShareView extends BaseView2<SaveCallback> {
    UserInfo getSettings();

    String getUserId();

    /**
     * hideItem and removeItem both take a single String id, so callers must pick the method by
     * name.
     */
    void hideItem(String mediaId);

    void openTrack(LoadMoreInfo currentTrack);

    void setTitle(String title);

    void showToast(String message);

    void followUser(String userId);

    void playTrack(UserProfile2 item, boolean isForegroundPlayService);

    void scrollToTop();

    void removeItem(String downloadId);

    /**
     * Takes the target state as a boolean, whereas followUser takes only the user id.
     */
    void setFollowed(String userId, boolean isFollowed);

    void reloadList();

    /**
     * Repeated to keep the ON_CREATE annotation on this interface; the other five lifecycle
     * declarations do likewise.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();
}
