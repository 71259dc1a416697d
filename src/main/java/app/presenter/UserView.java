package app.presenter;

import app.callback2.ImportCallback;
import app.model2.UserProfile2;
import app.model2.UserProfile3;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface UserView extends BaseView2<ImportCallback> {
    void addTrack(UserProfile2 currentTrack);

    void clearSelection();

    UserProfile3 getQueue();

    String getUserId();

    void loadMore();

    void logout();

    void openProfile();

    void refreshProfile();

    void removeTrack(UserProfile2 item);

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
