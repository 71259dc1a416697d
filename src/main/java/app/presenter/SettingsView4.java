package app.presenter;

import app.callback2.ContextHolder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.model2.AppSettings;
import app.model2.UserInfo;

/**
 * Object is the screen type, so BaseView2 gives no screen-specific typing here. The lifecycle
 * methods are redeclared with their events, because Java method annotations are not inherited.
 */
public interface SettingsView4 extends BaseView2<ContextHolder> {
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

    AppSettings getPlayerState();

    boolean isMuted();

    void resetSettings();

    void setAutoPlay(boolean enabled);

    void setDarkMode(boolean enabled);

    void setRepeat(boolean enabled);

    void setShuffle(boolean enabled);

    void setSoundEnabled(boolean enabled);

    void setVibrationEnabled(boolean enabled);

    UserInfo getSettings();

    void setCompactMode(boolean enabled);

    void setHapticFeedback(boolean enabled);
}
