/*
 * Declares a presenter bound to a TrackCallback through BlockCipher. It re-declares the six
 * lifecycle methods, each annotated for its androidx Lifecycle event. It adds operations to open a
 * document, close, send a file with a LoadMoreInfo, and finish. LifecycleDispatcher supplies
 * static versions of the six events. Each takes the presenter and forwards it unchanged to the
 * matching BlockCipher.Dispatcher method.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.TrackCallback;
import app.model.list.LoadMoreInfo;

public interface DocumentLifecycle extends BlockCipher<TrackCallback> {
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
     * Has no fields. Each static method is a one-line forward, so the result depends only on
     * BlockCipher.Dispatcher and the instance passed in.
     */
    final class LifecycleDispatcher {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(DocumentLifecycle c) {
            BlockCipher.Dispatcher.create(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(DocumentLifecycle c) {
            BlockCipher.Dispatcher.start(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(DocumentLifecycle c) {
            BlockCipher.Dispatcher.resume(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(DocumentLifecycle c) {
            BlockCipher.Dispatcher.pause(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(DocumentLifecycle c) {
            BlockCipher.Dispatcher.stop(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(DocumentLifecycle c) {
            BlockCipher.Dispatcher.destroy(c);
        }

    }

    /**
     * The arguments are ordered url, an int value, name, then the boolean, and callers must keep
     * that order because the two strings share a type.
     */
    void openDocument(String url, int value, String name, boolean fromTab);

    void close();

    void sendMessage(String file, LoadMoreInfo callback);

    void finish();
}
