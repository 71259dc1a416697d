/*
 * Declares a view typed on SelectionModeCallback that also carries the SharedView operations, with
 * androidx-bound lifecycle hooks and a call to show a topic by count and record.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.SelectionModeCallback;

public interface TopicView extends BaseView2<SelectionModeCallback>, SharedView {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Override
    void create();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override
    void start();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    void resume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    void pause();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override
    void stop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    void destroy();

    void showTopic(int items_count, String record);
    /**
     * Returns a boxed Integer, so null is possible and callers must check before unboxing.
     */
    Integer getCount();
}
