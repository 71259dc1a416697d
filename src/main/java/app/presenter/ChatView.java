/*
 * Declares the view contract for a FileCallback-typed presenter: the six lifecycle callbacks,
 * bound again to their events, plus sendMessage, which takes the message text together with a
 * LoadMoreInfo. ChatViewLifecycle holds static forwarders to BaseView2's handlers, for
 * implementations that want to call the base behaviour.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.FileCallback;
import app.model.list.LoadMoreInfo;

public interface ChatView extends BaseView2<FileCallback> {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();
    /**
     * The LoadMoreInfo travels with the text, so a caller needs one at hand when sending; the
     * interface sets no rule for a null value.
     */
    void sendMessage(String s, LoadMoreInfo loadInitial);

    // Default lifecycle handlers delegating to the base view
    final class ChatViewLifecycle {
        /**
         * These forwarders run only when called explicitly, for example
         * ChatViewLifecycle.create(this). Each one ends in an empty base handler, so the calls do
         * nothing today.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(ChatView view) {
            BaseView2.BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(ChatView view) {
            BaseView2.BaseViewLifecycle.destroy(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(ChatView view) {
            BaseView2.BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(ChatView view) {
            BaseView2.BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(ChatView view) {
            BaseView2.BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(ChatView view) {
            BaseView2.BaseViewLifecycle.stop(view);
        }
    }
}
