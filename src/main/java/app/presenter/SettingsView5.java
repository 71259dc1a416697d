/*
 * Declares the view a presenter uses to list and change options, typed on ChooserCallback: it can
 * clear settings, set one option, show a status line and a LoadMoreInfo list, and request a
 * download by type. Lifecycle hooks bind to androidx events, and DefaultImpls forwards each to
 * BaseViewLifecycle with the view as self.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.ChooserCallback;
import app.model.list.LoadMoreInfo;

public interface SettingsView5 extends BaseView2<ChooserCallback> {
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

    void clearSettings();
    void setOption(String invite_id, boolean groupSuccessSettingResult);
    void showStatus(String title, String head);
    /**
     * LoadMoreInfo is the same list type that ShareView2, UserView2, VideoView2 and GenrePresenter
     * take.
     */
    void showSettings(LoadMoreInfo list);
    void requestDownload(String type);
    String getUserId();

    /**
     * Each static forwarder passes the view unchanged to the same-named BaseViewLifecycle method
     * and adds nothing of its own.
     */
    final class DefaultImpls {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(SettingsView5 self) {
            BaseViewLifecycle.create(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(SettingsView5 self) {
            BaseViewLifecycle.start(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(SettingsView5 self) {
            BaseViewLifecycle.resume(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(SettingsView5 self) {
            BaseViewLifecycle.pause(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(SettingsView5 self) {
            BaseViewLifecycle.stop(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(SettingsView5 self) {
            BaseViewLifecycle.destroy(self);
        }
    }
}
