/*
 * Presenter contract over an EqualizerView via BaseView2 that adds setting and incrementing an int
 * count. The inherited lifecycle methods are redeclared only to tag each with its androidx
 * Lifecycle event through @OnLifecycleEvent.
 */
package app.presenter;

import app.callback2.EqualizerView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface CounterPresenter extends BaseView2<EqualizerView> {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    void setCount(int count);

    void increment();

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
