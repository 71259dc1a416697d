/*
 * Declares the calls a banner screen accepts: per-key notification toggles, rating and
 * repositioning a UserProfile2 item, clearing history and dismissing with a message. It joins
 * BaseView2, typed with TrackMenuView, with ScreenView2. Each inherited lifecycle method is
 * re-annotated with its matching androidx Lifecycle event, so an implementation that observes a
 * Lifecycle gets each transition.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.TrackMenuView;
import app.model2.UserProfile2;

public interface BannerView2 extends BaseView2<TrackMenuView>, ScreenView2 {

    void setNotifyEnabled(String key, boolean enabled);

    /**
     * rateItem, moveItem and clearHistory have the same signatures as in RatingView2, so one class
     * can implement both interfaces with a single method for each.
     */
    void rateItem(UserProfile2 item, int rating);

    void moveItem(UserProfile2 item, int position);

    void clearHistory();

    void dismissBanner(String message);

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
