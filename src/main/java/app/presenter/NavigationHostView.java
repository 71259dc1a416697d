/*
 * Combines BaseView2, typed with HistoryView, with SharedView and ties each lifecycle method to
 * its androidx Lifecycle event.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.HistoryView;
import app.model2.DonationNotification;

public interface NavigationHostView extends BaseView2<HistoryView>,SharedView {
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

    /**
     * Returns a DonationNotification. It is the only member here that is not a lifecycle method,
     * so a caller gets that type from this accessor.
     */
    DonationNotification getNavigator();
}
