/*
 * Contract over VolumeView for loading a rating by record id, with a flag that reports loading.
 * The six lifecycle methods are redeclared with annotations that bind each one to its
 * Lifecycle.Event. The nested RatingViewLifecycle offers static versions that each pass the view
 * on to BaseViewLifecycle.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.VolumeView;

public interface RatingView extends BaseView2<VolumeView> {
    /**
     * Despite the get prefix this returns void, so any result reaches the caller some other way
     * than the return value.
     */
    void getRecordRating(String id);
    boolean isLoading();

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
     * Holds no state; each method is a one-line pass-through to BaseViewLifecycle.
     */
    final class RatingViewLifecycle {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(RatingView view) {
            BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(RatingView view) {
            BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(RatingView view) {
            BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(RatingView view) {
            BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(RatingView view) {
            BaseViewLifecycle.stop(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(RatingView view) {
            BaseViewLifecycle.destroy(view);
        }
    }
}
