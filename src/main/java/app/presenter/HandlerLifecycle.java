/*
 * Declares a presenter bound to a MetadataCallback through BlockCipher. It re-declares the six
 * lifecycle methods so that each carries the OnLifecycleEvent annotation for its event. It adds
 * one operation that attaches a handler using a LoadMoreInfo. LifecycleDispatcher holds static
 * versions of the six events. Each version takes the presenter and forwards it to the same-named
 * BlockCipher.Dispatcher method.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.MetadataCallback;
import app.model.list.LoadMoreInfo;

public interface HandlerLifecycle extends BlockCipher<MetadataCallback> {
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
     * Holds nothing between calls. Each method only relays the given presenter to
     * BlockCipher.Dispatcher.
     */
    final class LifecycleDispatcher {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(HandlerLifecycle c) {
            BlockCipher.Dispatcher.create(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(HandlerLifecycle c) {
            BlockCipher.Dispatcher.start(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(HandlerLifecycle c) {
            BlockCipher.Dispatcher.resume(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(HandlerLifecycle c) {
            BlockCipher.Dispatcher.pause(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(HandlerLifecycle c) {
            BlockCipher.Dispatcher.stop(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(HandlerLifecycle c) {
            BlockCipher.Dispatcher.destroy(c);
        }

    }

    /**
     * The LoadMoreInfo is the sole input, of the same type the sibling presenters use for their
     * paged loads.
     */
    void attachHandler(LoadMoreInfo listener);

}
