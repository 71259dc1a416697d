/*
 * Holds one action, updateDisplayName, which takes the new name as a String, and redeclares the
 * six lifecycle methods, each annotated with its matching Lifecycle.Event.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.NotificationView;

/**
 * View contract for editing the display name. Its callback type is NotificationView.
 */
public interface DisplayNameView extends BaseView2<NotificationView> {
    void updateDisplayName(String userName);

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
}
