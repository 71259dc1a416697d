/*
 * Declares a presenter bound to a QueueCallback through BlockCipher. It re-declares the six
 * lifecycle methods with their OnLifecycleEvent annotations and adds listener registration through
 * a LoadMoreInfo. DefaultImpls provides static forms of the events. Each one takes the presenter
 * and passes it unchanged to the matching BlockCipher.Dispatcher method.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.QueueCallback;
import app.model.list.LoadMoreInfo;

public interface ListenerLifecycle extends BlockCipher<QueueCallback> {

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
     * Receives a LoadMoreInfo as the listener. This is the only method this interface adds beyond
     * the lifecycle set.
     */
    void registerListener(LoadMoreInfo listener);

    /**
     * Has no fields. Each static method is a single forward, so any rule on the order of calls
     * lives in BlockCipher.Dispatcher.
     */
    final class DefaultImpls {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(ListenerLifecycle c) {
            BlockCipher.Dispatcher.create(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(ListenerLifecycle c) {
            BlockCipher.Dispatcher.start(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(ListenerLifecycle c) {
            BlockCipher.Dispatcher.resume(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(ListenerLifecycle c) {
            BlockCipher.Dispatcher.pause(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(ListenerLifecycle c) {
            BlockCipher.Dispatcher.stop(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(ListenerLifecycle c) {
            BlockCipher.Dispatcher.destroy(c);
        }

    }
}
