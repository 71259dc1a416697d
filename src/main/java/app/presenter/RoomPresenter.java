/*
 * Presenter contract for a PlayerView2 via BaseView2, grouping room operations: state and tab,
 * volume and mute, recording, list refresh, sending a KaraokeRecord with a trigger type and an
 * AudioEffectConfig, and index, count and activity queries. Inherited lifecycle methods are
 * redeclared with @OnLifecycleEvent so each names its androidx Lifecycle event. The nested
 * LifecycleHelper holds static forwarders to BaseView2.BaseViewLifecycle that take the presenter
 * explicitly, so an implementation can route its lifecycle overrides there.
 */
package app.presenter;

import app.callback2.PlayerView2;
import app.click.AudioEffectConfig;
import app.model2.KaraokeRecord;
import app.model2.UserInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface RoomPresenter extends BaseView2<PlayerView2> {
    void clearState();

    void setTab(int tabId);

    AudioEffectConfig getErrorHandler();

    UserInfo getRoomState();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    void startRecording();

    boolean isMuted();

    void setVolume(int progress);

    void hideMenu();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    void refreshList();

    void sendMessage(KaraokeRecord message, String triggerType, AudioEffectConfig from);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    void reset();

    int getCount();

    boolean isActive();

    int getIndex();

    void release();

    /** Default lifecycle handlers delegating to BaseView2. */
    final class LifecycleHelper {
        /**
         * Passes the received presenter straight to BaseViewLifecycle.create and adds no work of
         * its own; the other five helpers follow the same pattern for their events.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(RoomPresenter instance) {
            BaseView2.BaseViewLifecycle.create(instance);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(RoomPresenter instance) {
            BaseView2.BaseViewLifecycle.destroy(instance);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(RoomPresenter instance) {
            BaseView2.BaseViewLifecycle.pause(instance);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(RoomPresenter instance) {
            BaseView2.BaseViewLifecycle.resume(instance);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(RoomPresenter instance) {
            BaseView2.BaseViewLifecycle.start(instance);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(RoomPresenter instance) {
            BaseView2.BaseViewLifecycle.stop(instance);
        }
    }
}
