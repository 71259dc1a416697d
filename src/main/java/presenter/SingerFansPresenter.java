package presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.SettingsCallback;
import app.model.list.LoadMoreInfo;
import app.presenter.BaseView2;

/**
 * Presenter of a singer's fans screen: setUsername loads the singer with the first page of fans,
 * loadFans reloads it, loadMoreFans pages further fans. Its callback type is SettingsCallback.
 */
public interface SingerFansPresenter extends BaseView2<SettingsCallback> {
    void setUsername(String username);
    void loadFans(String username);
    void loadMoreFans(String username, LoadMoreInfo loadMoreInfo);
    /**
     * True when the singer is the signed-in user.
     */
    boolean isUsernameTaken(String username);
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
     * Static bridge that hands a SingerFansPresenter to BaseViewLifecycle for each event. It adds
     * nothing of its own, so any behaviour change belongs in BaseViewLifecycle.
     */
    final class AccountViewLifecycle {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(SingerFansPresenter view) {
            BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(SingerFansPresenter view) {
            BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(SingerFansPresenter view) {
            BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(SingerFansPresenter view) {
            BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(SingerFansPresenter view) {
            BaseViewLifecycle.stop(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(SingerFansPresenter view) {
            BaseViewLifecycle.destroy(view);
        }
    }
}
