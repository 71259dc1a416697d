/*
 * Declares a presenter bound to a ResultCallback through BlockCipher. It re-declares the six
 * lifecycle methods with their matching OnLifecycleEvent annotations. It adds getters for a
 * payload, content, type, id and label, two result entry points, reset and refresh.
 * LifecycleDispatcher holds static twins of the lifecycle methods. Each twin takes the presenter
 * and hands it straight to the same-named BlockCipher.Dispatcher method.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.ResultCallback;

public interface DataLifecycle extends BlockCipher<ResultCallback> {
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
     * Keeps no state of its own. Each method is a single forwarding call, so the presenter
     * argument decides which instance the dispatcher acts on.
     */
    final class LifecycleDispatcher {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(DataLifecycle c) {
            BlockCipher.Dispatcher.create(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(DataLifecycle c) {
            BlockCipher.Dispatcher.start(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(DataLifecycle c) {
            BlockCipher.Dispatcher.resume(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(DataLifecycle c) {
            BlockCipher.Dispatcher.pause(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(DataLifecycle c) {
            BlockCipher.Dispatcher.stop(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(DataLifecycle c) {
            BlockCipher.Dispatcher.destroy(c);
        }

    }

    Object getPayload();

    Object getContent();

    int getType();

    String getId();

    String getLabel();

    /**
     * Takes the same three values as notifyResult: an int result code, an untyped data object and
     * a message string.
     */
    void applyResult(int result, Object data, String message);

    void notifyResult(int result, Object data, String message);

    void reset();

    void refresh();
}
