package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.ContextHolder;
import app.model.list.LoadMoreInfo;

/**
 * Presenter of the full-duet sheet: the sheet attaches itself as the view, and pages of duets of
 * one record are loaded by id.
 */
public interface FullDuetPresenter extends LifecycleObserver {
    void attachView(ContextHolder view);

    void loadDuets(String id, LoadMoreInfo loadMoreInfo);

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    /** The default handlers of the events the presenter has nothing to do for; they do nothing. */
    final class LifecycleHelper {
        public static void create(FullDuetPresenter presenter) {
        }

        public static void resume(FullDuetPresenter presenter) {
        }

        public static void pause(FullDuetPresenter presenter) {
        }

        public static void destroy(FullDuetPresenter presenter) {
        }
    }
}
