/*
 * Declares a minimal view, typed on ToolbarCallback, that a presenter can only tell to show or
 * hide a location, plus the six lifecycle hooks bound to androidx lifecycle events. The nested
 * Defaults class forwards each hook to the same-named BaseViewLifecycle method, passing the view
 * as self.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.ToolbarCallback;

public interface LocationView extends BaseView2<ToolbarCallback> {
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

    /**
     * Both calls take no arguments, so whatever location they display must already be held by the
     * implementation.
     */
    void showLocation();
    void hideLocation();

    /**
     * Named Defaults rather than DefaultImpls, so code that delegates to these forwarders must use
     * this class name.
     */
    final class Defaults {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(LocationView self) {
            BaseViewLifecycle.create(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(LocationView self) {
            BaseViewLifecycle.start(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(LocationView self) {
            BaseViewLifecycle.resume(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(LocationView self) {
            BaseViewLifecycle.pause(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(LocationView self) {
            BaseViewLifecycle.stop(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(LocationView self) {
            BaseViewLifecycle.destroy(self);
        }
    }
}
