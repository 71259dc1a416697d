/*
 * Declares a BaseView2 contract typed to VolumeCallback whose annotated lifecycle overrides run on
 * the matching Lifecycle events. It also offers an int score that can be read and reset, an int
 * level setter and a name setter.
 */
package app.presenter;

import app.callback2.VolumeCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface ScoreView extends BaseView2<VolumeCallback> {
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

    int getScore();

    void resetScore();

    void setLevel(int i);

    void setName(String str);
}
