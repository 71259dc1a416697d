/*
 * Declares a presenter bound to a ProgressCallback through BlockCipher. It re-declares the six
 * lifecycle methods with their OnLifecycleEvent annotations. It adds frame activation by a string
 * value, paged frame loading through a LoadMoreInfo, and access to a UserInfo model.
 * LifecycleDispatcher offers static forms of the events. Each takes the presenter and passes it
 * unchanged to the matching BlockCipher.Dispatcher method.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.ProgressCallback;
import app.model.list.LoadMoreInfo;
import app.model2.UserInfo;

public interface FrameLifecycle extends BlockCipher<ProgressCallback> {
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

    void activateFrame(String value);

    /**
     * Receives the paging information as its only argument. No other parameter selects which
     * frames to load.
     */
    void loadFrames(LoadMoreInfo listener);

    /**
     * A stateless holder: every method forwards one presenter to one dispatcher call and returns
     * nothing.
     */
    final class LifecycleDispatcher {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(FrameLifecycle c) {
            BlockCipher.Dispatcher.create(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(FrameLifecycle c) {
            BlockCipher.Dispatcher.start(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(FrameLifecycle c) {
            BlockCipher.Dispatcher.resume(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(FrameLifecycle c) {
            BlockCipher.Dispatcher.pause(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(FrameLifecycle c) {
            BlockCipher.Dispatcher.stop(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(FrameLifecycle c) {
            BlockCipher.Dispatcher.destroy(c);
        }

    }

    /**
     * Returns the same UserInfo type that ItemLifecycle.getAdapter returns.
     */
    UserInfo getModel();
}
