/*
 * View contract joining BaseView2, with a SearchCallback, and SharedView. It adds track insertion
 * and replacement with UserProfile2 values and an empty state, and re-declares each lifecycle
 * method under its @OnLifecycleEvent.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.SearchCallback;
import app.model2.UserProfile2;

public interface PlaylistView extends BaseView2<SearchCallback>, SharedView {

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
    /**
     * Puts the given track at index i in place of the current one.
     */
    void replaceTrack(UserProfile2 dedicatedTrack, int i);

    Integer getPosition();

    void showEmpty();
    /**
     * Adds the track at the given index, shifting nothing the caller can see beyond what the
     * implementation does.
     */
    void insertTrack(UserProfile2 track, int index);
}
