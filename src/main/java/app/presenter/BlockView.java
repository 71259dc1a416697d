/*
 * View contract over BaseView2 with a ShareView callback. It adds selection, navigation and
 * removal hooks, and ties each lifecycle method to its @OnLifecycleEvent. A nested delegate
 * forwards each event to BaseViewLifecycle so implementations can reuse it.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.ShareView;

import app.model.list.LoadMoreInfo;

public interface BlockView extends BaseView2<ShareView> {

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
     * Boxed Integer, so implementations may return null for no selection.
     */
    Integer getSelectedIndex();

    /**
     * Receives a LoadMoreInfo to show.
     */
    void setTuple(LoadMoreInfo info);

    void navigateTo(String url);

    void onRemove();

    /**
     * Each static method passes the view to the like-named BaseViewLifecycle method and carries
     * the same event annotation as the interface method it forwards.
     */
    final class LifecycleDelegate {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(BlockView view) {
            BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(BlockView view) {
            BaseViewLifecycle.destroy(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(BlockView view) {
            BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(BlockView view) {
            BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(BlockView view) {
            BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(BlockView view) {
            BaseViewLifecycle.stop(view);
        }
    }
}
