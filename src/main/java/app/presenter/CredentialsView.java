package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.GenreView;

/**
 * Exposes two read-only values, a page index and a username, for a screen combining BaseView2,
 * typed with GenreView, with SharedView. The six lifecycle methods are redeclared with their
 * Lifecycle.Event annotations, so an observing implementation gets each transition.
 */
public interface CredentialsView extends BaseView2<GenreView>, SharedView {
    public int getPageIndex();
    public String getUsername();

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
