/*
 * Declares show and hide calls for a loading indicator and binds each lifecycle method to its
 * androidx Lifecycle event. The nested LoadingViewDispatch class has one static method per event.
 * Each takes a LoadingView and passes it to the method of the same name on
 * BaseView2.BaseViewLifecycle, so an implementation's overrides can share that handling.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.SeekBarCallback;

public interface LoadingView extends BaseView2<SeekBarCallback> {

    void showLoading();

    void hideLoading();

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
     * Holds no fields. Each method forwards its argument unchanged, so BaseView2.BaseViewLifecycle
     * alone decides the outcome, including what happens when the source is null.
     */
    final class LoadingViewDispatch {

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(LoadingView source) {
            BaseView2.BaseViewLifecycle.create(source);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(LoadingView source) {
            BaseView2.BaseViewLifecycle.start(source);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(LoadingView source) {
            BaseView2.BaseViewLifecycle.resume(source);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(LoadingView source) {
            BaseView2.BaseViewLifecycle.pause(source);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(LoadingView source) {
            BaseView2.BaseViewLifecycle.stop(source);
        }

        /**
         * The event-to-method mapping matches the interface declarations above, from ON_CREATE to
         * create through ON_DESTROY to destroy.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(LoadingView source) {
            BaseView2.BaseViewLifecycle.destroy(source);
        }
    }
}
