/*
 * Exposes read-only accessors under BaseView2, typed with VisualizerHostView: a KaraokeRecord, an
 * AudioEffectConfig and its builder, a UserInfo, two token strings and a VideoPlayer. No setters
 * are declared, so every value comes from the implementation. Each lifecycle method is bound to
 * its androidx Lifecycle event.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.VisualizerHostView;
import app.click.AudioEffectConfig;
import app.model2.KaraokeRecord;
import app.model2.UserInfo;
import app.player.VideoPlayer;

public interface SessionView3 extends BaseView2<VisualizerHostView> {
    KaraokeRecord getProfile();

    AudioEffectConfig getSettings();

    UserInfo getUser();

    String getRefreshToken();



    String getToken();

    VideoPlayer getRepository();

    /**
     * Returns the nested AudioEffectConfig.AudioEffectConfigBuilder type, not an AudioEffectConfig
     * as getSettings does.
     */
    AudioEffectConfig.AudioEffectConfigBuilder getCallbacks();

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
}
