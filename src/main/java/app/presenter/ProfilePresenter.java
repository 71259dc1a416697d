/*
 * Presenter contract for a ChartView via BaseView2, adding profile loading, binding of a
 * LoadMoreInfo item, and name and avatar setters that take text. Its inherited lifecycle methods
 * are redeclared so each carries the @OnLifecycleEvent tag for the event of the same name.
 */
package app.presenter;

import app.callback2.ChartView;
import app.model.list.LoadMoreInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface ProfilePresenter extends BaseView2<ChartView> {
    String getProfileName();

    void loadProfile();

    void bindProfile(LoadMoreInfo item);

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

    void setProfileName(String text);

    void setProfileAvatar(String text);
}
