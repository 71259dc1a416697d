/*
 * Declares a view contract typed on SubscriptionView with two operations and the six lifecycle
 * methods re-declared to carry their Lifecycle.Event annotations. The nested helper class exposes
 * static per-event methods that take the view as an argument and forward it untouched to the
 * BaseViewLifecycle class inherited from BaseView2.
 */
package app.presenter;

import app.callback2.SubscriptionView;
import app.model.list.LoadMoreInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface BlockListView extends BaseView2<SubscriptionView> {
    /**
     * The two operations are asymmetric: this one receives a whole LoadMoreInfo item, while
     * unblockUser needs only a String id.
     */
    void blockUser(LoadMoreInfo item);

    void unblockUser(String userId);

    /**
     * Overridden solely to place the annotation on this interface, since method annotations are
     * not inherited in Java; the same applies to the next five declarations.
     */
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
      * Each static method here only forwards, so changing lifecycle behaviour means editing the
      * shared helper that BaseViewLifecycle names through BaseView2.
      */
     final class LifecycleHelper {

         @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
         public static void create(BlockListView blockView) {
             BaseViewLifecycle.create(blockView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_START)
         public static void start(BlockListView blockView) {
             BaseViewLifecycle.start(blockView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
         public static void resume(BlockListView blockView) {
             BaseViewLifecycle.resume(blockView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
         public static void destroy(BlockListView blockView) {
             BaseViewLifecycle.destroy(blockView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
         public static void stop(BlockListView blockView) {
             BaseViewLifecycle.stop(blockView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
         public static void pause(BlockListView blockView) {
             BaseViewLifecycle.pause(blockView);
         }
     }
}
