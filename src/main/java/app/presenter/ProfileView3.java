/*
 * Declares a settings-style view typed on EqualizerCallback that mixes plain getters and setters
 * with two loaders that hand their values back through Kotlin Function1 callbacks. Lifecycle hooks
 * are bound to androidx events, and the nested Defaults class forwards each to the
 * BaseViewLifecycle method of the same name.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.EqualizerCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ProfileView3 extends BaseView2<EqualizerCallback> {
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
     * The value arrives through the callback rather than a return value, so callers should not
     * assume it has run when this method returns; the super Integer wildcard also accepts a
     * callback typed on Number or Object.
     */
    void loadDuetPrivacy(Function1<? super Integer, Unit> callback);
    /**
     * Same callback pattern with a Long value; a Function1 typed on Number or Object fits here
     * too.
     */
    void loadCacheSize(Function1<? super Long, Unit> callback);
    boolean isEnabled();
    int getFontId();
    boolean isVisible();
    void setFontId(int fontId);
    void setNotificationEnabled(boolean enabled);

    /**
     * Each forwarder takes the view explicitly as self, so an implementation's override can simply
     * pass this.
     */
    final class Defaults {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(ProfileView3 self) {
            BaseViewLifecycle.create(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(ProfileView3 self) {
            BaseViewLifecycle.start(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(ProfileView3 self) {
            BaseViewLifecycle.resume(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(ProfileView3 self) {
            BaseViewLifecycle.pause(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(ProfileView3 self) {
            BaseViewLifecycle.stop(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(ProfileView3 self) {
            BaseViewLifecycle.destroy(self);
        }
    }
}
