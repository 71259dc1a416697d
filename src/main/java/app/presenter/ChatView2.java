/*
 * Declares a BaseView2 contract typed to ScanCallback, with the six lifecycle overrides mapped by
 * @OnLifecycleEvent to their events. It adds one call that takes a message string and one that
 * takes a LoadMoreInfo; neither is tied to a lifecycle event.
 */
package app.presenter;

import app.callback2.ScanCallback;
import app.model.list.LoadMoreInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface ChatView2 extends BaseView2<ScanCallback> {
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

    void sendMessage(String str);

    void showFeedback(LoadMoreInfo loadMoreInfo);
}
