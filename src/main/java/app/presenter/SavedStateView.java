/*
 * Contract over TaskRootCallback with visibility and enabled queries and a restore step fed an
 * Android Bundle, plus the six lifecycle methods, each annotated for its Lifecycle.Event.
 */
package app.presenter;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.TaskRootCallback;

public interface SavedStateView extends BaseView2<TaskRootCallback> {
    boolean isVisible();
    boolean isEnabled();
    void restoreState(Bundle data);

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
