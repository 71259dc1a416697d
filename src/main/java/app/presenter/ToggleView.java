package app.presenter;

import app.callback2.ContextHolder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.model2.TrackingEvents;

/**
 * Object is the screen type, so no screen-specific typing comes through BaseView2. The lifecycle
 * methods are restated with their events, because annotations are not inherited.
 */
public interface ToggleView extends BaseView2<ContextHolder> {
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

    TrackingEvents getTrackingEvents();

    /**
     * Each setter below receives the target on or off state as a boolean, not a request to flip
     * the current value.
     */
    void setAnalytics(boolean enabled);

    void setAutoUpdate(boolean enabled);

    void setBackgroundPlay(boolean enabled);

    void setConfirmDelete(boolean enabled);

    void setDownloadOnly(boolean enabled);

    void setHighQuality(boolean enabled);

    void setLargeText(boolean enabled);

    void setLocationEnabled(boolean enabled);

    void setAutoplayNext(boolean enabled);

    void setNotifications(boolean enabled);

    void setPrivateMode(boolean enabled);

    void setReduceMotion(boolean enabled);

    void setShowBadges(boolean enabled);

    void setSubtitles(boolean enabled);

    void setShowTips(boolean enabled);

    void setSyncEnabled(boolean enabled);

    void setWifiOnly(boolean enabled);

    void setAutoSave(boolean enabled);

    void setCompactList(boolean enabled);
}
