/*
 * Declares tab selection, per-tab badge counts, per-row timestamps and a data reload for a screen
 * under BaseView2, typed with DeviceCallback. It binds each lifecycle method to its androidx
 * Lifecycle event.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.DeviceCallback;

public interface SettingsView6 extends BaseView2<DeviceCallback> {

    void setSelectedTab(int tabIndex);

    /**
     * count is a boxed Integer, so callers may pass null; what null does to the badge is up to the
     * implementation.
     */
    void updateBadge(String tabIdentifier, Integer count);

    /**
     * time is a long while row is an int, so a timestamp too large for an int can be passed
     * without a cast.
     */
    void setTimestamp(int row, long time);

    void reloadData();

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
