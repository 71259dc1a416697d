package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.ThemeCallback;

/**
 * Each lifecycle override carries its own event annotation, because Java does not inherit method
 * annotations from the declaration it overrides.
 */
public interface PreferenceView extends BaseView2<ThemeCallback> {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    /**
     * Teardown mirrors setup: ON_PAUSE comes before ON_STOP, which comes before ON_DESTROY.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    void setOption(String key, boolean value);

    void resetOptions();

    boolean isEnabled();





    /**
     * The hooks take the view explicitly and only forward it to the matching
     * BaseView2.BaseViewLifecycle step. The event in each annotation must match the step it calls.
     */
    final class PreferenceViewHooks {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(PreferenceView view) {
            BaseView2.BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(PreferenceView view) {
            BaseView2.BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(PreferenceView view) {
            BaseView2.BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(PreferenceView view) {
            BaseView2.BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(PreferenceView view) {
            BaseView2.BaseViewLifecycle.stop(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(PreferenceView view) {
            BaseView2.BaseViewLifecycle.destroy(view);
        }
    }
}
