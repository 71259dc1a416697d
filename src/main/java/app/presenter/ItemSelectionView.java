/*
 * View contract over BaseView2 with a ChannelView callback that shows a LoadMoreInfo item. It ties
 * each lifecycle method to its @OnLifecycleEvent, and its nested DefaultImpls forwards every event
 * to BaseViewLifecycle.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.ChannelView;

import app.model.list.LoadMoreInfo;

public interface ItemSelectionView extends BaseView2<ChannelView> {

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
    void showItem(LoadMoreInfo info);

    /**
     * Each static method passes the view to the like-named BaseViewLifecycle method;
     * implementations can call these from their own lifecycle methods instead of repeating the
     * logic.
     */
    final class DefaultImpls {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(ItemSelectionView view) {
            BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(ItemSelectionView view) {
            BaseViewLifecycle.destroy(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(ItemSelectionView view) {
            BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(ItemSelectionView view) {
            BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(ItemSelectionView view) {
            BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(ItemSelectionView view) {
            BaseViewLifecycle.stop(view);
        }
    }

}
