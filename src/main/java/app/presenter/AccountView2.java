/*
 * Combines SharedView with a BaseView2 typed to PagerCallback and adds a login call taking two
 * strings; its six lifecycle overrides carry @OnLifecycleEvent, so an implementation added as a
 * Lifecycle observer gets each call on the matching event.
 */
package app.presenter;

import app.callback2.PagerCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface AccountView2 extends SharedView, BaseView2<PagerCallback> {
    void login(String str, String str2);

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
