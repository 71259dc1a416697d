/*
 * View contract that joins BaseView2, with a TrackInfoView callback, and ScreenView2. It
 * re-declares each lifecycle method under its @OnLifecycleEvent and adds info display, cache and
 * refresh hooks, and state queries.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.TrackInfoView;

import app.model2.Post;

public interface ExtensionView extends BaseView2<TrackInfoView>, ScreenView2 {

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

    String getGroupId();

    /**
     * Takes name, description and picture path as separate strings.
     */
    void showInfo(String name, String description, String picturePath);

    Post getData();

    void clearCache();

    void refresh();

    void reset();

    boolean isEnabled();

    boolean isSelected();

    int getPosition();
}
