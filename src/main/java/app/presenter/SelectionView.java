/*
 * Declares the topic-list presenter, which reports to a ReviewView and loads topic pages through
 * showItem. Its lifecycle methods keep BlockCipher's event bindings, and DefaultImpls routes each
 * of them to BlockCipher.Dispatcher.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.ReviewView;
import app.model.list.LoadMoreInfo;

/**
 * Presenter of the topic list: loads a page of topics (the first page for a null LoadMoreInfo).
 */
public interface SelectionView extends BlockCipher<ReviewView> {
    void showItem(LoadMoreInfo loadMoreInfo);

    /**
     * Repeating the annotation on the override binds create to ON_CREATE on this interface too.
     */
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

    /**
     * An implementation with nothing to do on an event can call the matching method here. The call
     * has no effect, since every Dispatcher handler body is empty.
     */
    final class DefaultImpls {
        public static void create(SelectionView presenter) {
            BlockCipher.Dispatcher.create(presenter);
        }

        public static void start(SelectionView presenter) {
            BlockCipher.Dispatcher.start(presenter);
        }

        public static void resume(SelectionView presenter) {
            BlockCipher.Dispatcher.resume(presenter);
        }

        public static void pause(SelectionView presenter) {
            BlockCipher.Dispatcher.pause(presenter);
        }

        public static void stop(SelectionView presenter) {
            BlockCipher.Dispatcher.stop(presenter);
        }

        public static void destroy(SelectionView presenter) {
            BlockCipher.Dispatcher.destroy(presenter);
        }
    }
}
