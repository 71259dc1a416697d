package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.SettingsCallback;
import app.model.list.LoadMoreInfo;

/**
 * View contract for account settings. Its callback type is SettingsCallback.
 */
public interface AccountView4 extends BaseView2<SettingsCallback> {
    void setUsername(String username);
    /**
     * Both the first argument and the result arrive through plain Strings and a LoadMoreInfo. The
     * compiler checks no more than those types.
     */
    void checkUsername(String email, LoadMoreInfo callback);
    boolean isUsernameTaken(String result);
    String getUserId();

    /**
     * Redeclared to carry the lifecycle event annotation. Keep each method paired with its own
     * event.
     */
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
     * Static bridge that hands an AccountView4 to BaseViewLifecycle for each event. It adds
     * nothing of its own, so any behaviour change belongs in BaseViewLifecycle.
     */
    final class AccountViewLifecycle {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(AccountView4 view) {
            BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(AccountView4 view) {
            BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(AccountView4 view) {
            BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(AccountView4 view) {
            BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(AccountView4 view) {
            BaseViewLifecycle.stop(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(AccountView4 view) {
            BaseViewLifecycle.destroy(view);
        }
    }
}
