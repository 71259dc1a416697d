/*
 * Declares message display, link sharing, item rating, moving and history clearing for a screen
 * that joins BaseView2, typed with TrackView, with ScreenView2. Each lifecycle method is bound to
 * its androidx event.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.TrackView;
import app.model2.UserProfile2;

public interface RatingView2 extends BaseView2<TrackView>, ScreenView2 {

    void showMessage(String message);

    void shareLink(String link);

    /**
     * Shares its signature with BannerView2.rateItem, so a class implementing both satisfies both
     * with one method.
     */
    void rateItem(UserProfile2 item, int rating);

    void moveItem(UserProfile2 item, int position);

    void clearHistory();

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
