package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import presenter.BasePresenter;

/**
 * Base of the lifecycle-aware presenters: the six lifecycle events and the view they report to.
 *
 * @param <V> view the presenter reports to
 */
public interface BlockCipher<V> extends LifecycleObserver, BasePresenter<V> {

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

    void attachPresenter(V view);

    // Default lifecycle handlers: a presenter that has nothing to do on an event forwards here.
    final class Dispatcher {
        public static <V> void create(BlockCipher<V> presenter) {
        }

        public static <V> void start(BlockCipher<V> presenter) {
        }

        public static <V> void resume(BlockCipher<V> presenter) {
        }

        public static <V> void pause(BlockCipher<V> presenter) {
        }

        public static <V> void stop(BlockCipher<V> presenter) {
        }

        public static <V> void destroy(BlockCipher<V> presenter) {
        }
    }
}
