/*
 * Extends ContentView with ConfirmCallback as the callback type, so it inherits the item, filter
 * and listener calls. It adds getConfig, also declared in QueueView, plus a setter that takes a
 * LoadMoreInfo.
 */
package app.presenter;

import app.callback2.ConfirmCallback;
import app.model.list.LoadMoreInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface SettingsView3 extends ContentView<ConfirmCallback> {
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

    void getConfig();

    void setConfigListener(LoadMoreInfo loadMoreInfo);
}
