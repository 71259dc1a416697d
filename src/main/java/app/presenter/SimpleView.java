/*
 * Declares a view that adds no members of its own, only joining BaseView2 typed on ContextHolder
 * with SharedView and re-declaring the six lifecycle hooks with androidx lifecycle event
 * annotations.
 */
package app.presenter;

import app.callback2.ContextHolder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface SimpleView extends BaseView2<ContextHolder>, SharedView {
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
}
