/*
 * Declares a settings screen contract for a ListSelectView-typed presenter: lifecycle callbacks
 * bound to their events, boolean setters for the loading and sync flags, and boolean queries for
 * availability and selection.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.ListSelectView;

public interface SettingsView extends BaseView2<ListSelectView> {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();
    void setLoading(boolean b);

    boolean isAvailable();

    void setSyncEnabled(boolean b);

    boolean isSelected();
}
