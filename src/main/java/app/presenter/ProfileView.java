/*
 * Declares a view contract for a LoadCallback-typed presenter: the six event-bound lifecycle
 * callbacks, getters that return a UserInfo and a String user id, and refreshProfile.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.LoadCallback;
import app.model2.UserInfo;

public interface ProfileView extends BaseView2<LoadCallback> {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();
    UserInfo getPlaybackState();
    String getUserId();
    /**
     * refreshProfile has no event binding, so nothing in the lifecycle calls it on its own.
     */
    void refreshProfile();
}
