package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.model2.UserProfile2;
import app.callback2.ArchiveCallback;

/**
 * Each lifecycle method is restated with its event annotation, since the binding on an overridden
 * declaration is not inherited.
 */
public interface MediaView2 extends BaseView2<ArchiveCallback> {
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

    void playNext();

    void addItem(UserProfile2 track);

    void skipTrack();

    String getMediaUrl();
}
