package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.PurchaseCallback;
import app.model.list.LoadMoreInfo;

/**
 * A BlockCipher over PurchaseCallback. Title, navigation and dialog methods are plain calls, and
 * only the six lifecycle callbacks are event-bound.
 */
public interface DialogLifecycle extends BlockCipher<PurchaseCallback> {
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

    String getTitle();

    void navigateTo(String destination);

    void setTitle(String title);

    /**
     * Whether the callback may be null is left to implementations. The static helper below always
     * passes null for it.
     */
    void showDialog(LoadMoreInfo callback, boolean cancellable);

    /**
     * Forwards each event to BlockCipher.Dispatcher and adds a flag-based showDialog helper.
     */
    final class LifecycleDispatcher {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(DialogLifecycle c) {
            BlockCipher.Dispatcher.create(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(DialogLifecycle c) {
            BlockCipher.Dispatcher.start(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(DialogLifecycle c) {
            BlockCipher.Dispatcher.resume(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(DialogLifecycle c) {
            BlockCipher.Dispatcher.pause(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(DialogLifecycle c) {
            BlockCipher.Dispatcher.stop(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(DialogLifecycle c) {
            BlockCipher.Dispatcher.destroy(c);
        }

        /**
         * Only bit 2 is read, and it sets cancellable. For example, flags 3 gives 3 & 2 = 2, so
         * cancellable is true; flags 1 gives 0, so it is false. All other bits are ignored, and
         * the callback is always null.
         */
        public static void showDialog(DialogLifecycle c, int flags) {
            c.showDialog(null, (flags & 2) != 0);
        }

    }

}
