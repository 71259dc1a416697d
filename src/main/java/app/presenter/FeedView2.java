/*
 * Declares the view a presenter uses to show a feed summary and a set of String filters, typed on
 * ContentCallback, with lifecycle hooks bound to androidx lifecycle events. The nested
 * DefaultImpls class holds one static method per hook, and each passes the given view to the
 * same-named BaseViewLifecycle method, so an implementation can delegate its overrides there.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.ContentCallback;
import app.kotlin.DiaryState;
import java.util.HashMap;

public interface FeedView2 extends BaseView2<ContentCallback> {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Override
    void create();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override
    void start();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    void resume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    void pause();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override
    void stop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    void destroy();

    boolean isEmpty();
    void clearResults();
    /**
     * from and to are plain Object, so the caller and the implementation must agree on their
     * runtime types; items_length is an int count.
     */
    void showSummary(int items_length, Object from, Object to);
    void showFilters(HashMap<String, String> link);
    /**
     * The DiaryState type arguments Integer, Object, Object mirror the three parameter types of
     * showSummary.
     */
    DiaryState<Integer, Object, Object> getResults();

    /**
     * Each static forwarder takes the view explicitly as self and only calls the BaseViewLifecycle
     * method of the same name, so changes to shared lifecycle behaviour belong there.
     */
    final class DefaultImpls {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(FeedView2 self) {
            BaseViewLifecycle.create(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(FeedView2 self) {
            BaseViewLifecycle.start(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(FeedView2 self) {
            BaseViewLifecycle.resume(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(FeedView2 self) {
            BaseViewLifecycle.pause(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(FeedView2 self) {
            BaseViewLifecycle.stop(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(FeedView2 self) {
            BaseViewLifecycle.destroy(self);
        }
    }
}
