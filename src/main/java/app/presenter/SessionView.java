/*
 * Declares a BaseView2 contract typed to PlayerCallback that exposes an AudioSampleProcessor, a
 * VideoPlayer, user settings, a long duration, and login and connection flags. It sends or submits
 * strings together with an AudioEffectConfig. It has no LifecycleHelper; lifecycle calls arrive
 * through the annotated overrides.
 */
package app.presenter;

import app.audio.visualizer.AudioSampleProcessor;
import app.callback2.PlayerCallback;
import app.click.AudioEffectConfig;
import app.model2.BeatClip;
import app.model2.UserInfo;
import app.player.VideoPlayer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface SessionView extends BaseView2<PlayerCallback> {
    void onResult(BeatClip beatClip);

    AudioSampleProcessor getStorage();

    UserInfo getSettings();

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

    long getDuration();

    void hideProgress();

    boolean isLoggedIn();

    VideoPlayer getCache();

    boolean isConnected();

    /**
     * Takes one more string than submit below; both take the same AudioEffectConfig type.
     */
    void sendRequest(String str, String str2, String str3, AudioEffectConfig audioEffectConfig);

    void showProgress();

    void submit(String str, String str2, AudioEffectConfig audioEffectConfig);

    void setLoading(boolean z);
}
