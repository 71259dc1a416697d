/*
 * Presenter contract for a VideoPlayerView via BaseView2 covering a session. It covers clearing,
 * resetting and releasing the session, tab state, volume and mute, a loading call, refresh, and
 * index, count and activity queries, plus sending a LocalBeatInfo with a trigger type and an
 * AudioEffectConfig. Its inherited lifecycle methods are redeclared only to carry
 * @OnLifecycleEvent for the matching event. LifecycleHelper offers static forwarders to
 * BaseView2.BaseViewLifecycle that take the presenter as a parameter, which implementations can
 * call from their lifecycle overrides.
 */
package app.presenter;

import app.callback2.VideoPlayerView;
import app.click.AudioEffectConfig;
import app.model2.LocalBeatInfo;
import app.model2.UserInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface SessionPresenter extends BaseView2<VideoPlayerView> {
    void clearSession();

    void setSessionTab(int state);

    void sendSessionMessage(LocalBeatInfo message, String triggerType, AudioEffectConfig from);

    AudioEffectConfig getSessionErrorHandler();

    UserInfo getSessionState();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    void showSessionLoading();

    boolean isSessionMuted();

    void setSessionVolume(int progress);

    void hideSessionMenu();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    void refreshSession();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    void resetSession();

    int getSessionCount();

    boolean isSessionActive();

    int getSessionIndex();

    void releaseSession();

    /** Default lifecycle handlers delegating to BaseView2. */
    final class LifecycleHelper {
        /**
         * Forwards the given instance to BaseViewLifecycle.create unchanged; the destroy, pause,
         * resume, start and stop helpers below do the same with their namesakes.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(SessionPresenter instance) {
            BaseView2.BaseViewLifecycle.create(instance);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(SessionPresenter instance) {
            BaseView2.BaseViewLifecycle.destroy(instance);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(SessionPresenter instance) {
            BaseView2.BaseViewLifecycle.pause(instance);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(SessionPresenter instance) {
            BaseView2.BaseViewLifecycle.resume(instance);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(SessionPresenter instance) {
            BaseView2.BaseViewLifecycle.start(instance);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(SessionPresenter instance) {
            BaseView2.BaseViewLifecycle.stop(instance);
        }
    }
}
