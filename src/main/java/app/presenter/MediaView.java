/*
 * Joins BaseView2, typed to TagCallback, with SharedView and declares nothing new. Its body just
 * restates the six lifecycle overrides, each annotated so that it fires on the corresponding
 * Lifecycle event.
 */
package app.presenter;

import app.callback2.TagCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface MediaView extends BaseView2<TagCallback>, SharedView {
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
