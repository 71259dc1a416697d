/*
 * Declares a BaseView2 contract typed to CoverCallback whose lifecycle overrides are annotated for
 * the matching androidx Lifecycle events, and adds two no-argument actions, checkIn and showMenu,
 * which carry no lifecycle annotation.
 */
package app.presenter;

import app.callback2.CoverCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface CheckInView extends BaseView2<CoverCallback> {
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

    void checkIn();

    void showMenu();
}
