/*
 * Fixes BaseView2's type argument to ContextHolder and re-declares the six lifecycle methods with
 * their Lifecycle.Event annotations. Its nested class offers static per-event entries taking a
 * BaseView3, each forwarding to the method of the same name in BaseView2.BaseViewLifecycle.
 */
package app.presenter;

import app.callback2.ContextHolder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface BaseView3 extends BaseView2<ContextHolder> {

    /**
     * Kept as an explicit override so the ON_CREATE annotation is present on this interface's own
     * method; the other five lifecycle declarations repeat the pattern.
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
     * This class hides the inherited BaseView2.BaseViewLifecycle, so each body names BaseView2
     * explicitly; an unqualified BaseViewLifecycle.create(view) would bind to this same method and
     * recurse until the stack overflows.
     */
    final class BaseViewLifecycle {

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(BaseView3 view) {
            BaseView2.BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(BaseView3 view) {
            BaseView2.BaseViewLifecycle.destroy(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(BaseView3 view) {
            BaseView2.BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(BaseView3 view) {
            BaseView2.BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(BaseView3 view) {
            BaseView2.BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(BaseView3 view) {
            BaseView2.BaseViewLifecycle.stop(view);
        }
    }
}
