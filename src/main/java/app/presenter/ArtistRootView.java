/*
 * View contract over BaseView2 with a ChannelView callback, with each lifecycle method tied to its
 * @OnLifecycleEvent. A nested delegate gives static forwards to BaseViewLifecycle, which
 * implementations can call instead of writing their own lifecycle bodies.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.ChannelView;

import app.model.list.LoadMoreInfo;

public interface ArtistRootView extends BaseView2<ChannelView> {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    /**
     * Receives a LoadMoreInfo to show.
     */
    void bindView(LoadMoreInfo info);

    /**
     * Each static method takes the view and passes it to the BaseViewLifecycle method of the same
     * name, with the same event annotation as the interface method it stands in for.
     */
    final class LifecycleDelegate {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(ArtistRootView view) {
            BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(ArtistRootView view) {
            BaseViewLifecycle.destroy(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(ArtistRootView view) {
            BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(ArtistRootView view) {
            BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(ArtistRootView view) {
            BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(ArtistRootView view) {
            BaseViewLifecycle.stop(view);
        }
    }

}
