/*
 * View contract joining SharedView and BaseView2 with a RecentView callback. It adds selection
 * clearing and a nullable selected position, and re-declares each lifecycle method under its
 * @OnLifecycleEvent.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.RecentView;

public interface PlayerView extends SharedView, BaseView2<RecentView> {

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

    void clearSelection();

    /**
     * Boxed Integer, so null may stand for no selected position.
     */
    Integer getViewSelectedPosition();
}
