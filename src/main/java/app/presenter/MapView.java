/*
 * Declares one callback for Location updates and binds each lifecycle method to its androidx
 * Lifecycle event. The nested DefaultImpls class has one static method per event. Each takes a
 * MapView and forwards it unchanged to the method of the same name on BaseView2.BaseViewLifecycle,
 * so an implementing class can route its overrides there.
 */
package app.presenter;

import android.location.Location;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.CommentView;

public interface MapView extends BaseView2<CommentView> {

    /**
     * The parameter has no nullability annotation, so whether a null Location can arrive depends
     * on the caller.
     */
    void onLocationUpdate(Location location);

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
     * Holds no state. Each static method is annotated with the event it forwards, matching the
     * interface declarations above from ON_CREATE through ON_DESTROY.
     */
    final class DefaultImpls {

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(MapView source) {
            BaseView2.BaseViewLifecycle.create(source);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(MapView source) {
            BaseView2.BaseViewLifecycle.start(source);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(MapView source) {
            BaseView2.BaseViewLifecycle.resume(source);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(MapView source) {
            BaseView2.BaseViewLifecycle.pause(source);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(MapView source) {
            BaseView2.BaseViewLifecycle.stop(source);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(MapView source) {
            // Destroy is forwarded like the rest; any cleanup is done only in
            // BaseView2.BaseViewLifecycle.
            BaseView2.BaseViewLifecycle.destroy(source);
        }
    }
}
