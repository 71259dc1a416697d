/*
 * Specifies a location-search screen under BaseView2, typed with SongView. It exposes city name,
 * radius, zoom level, search query and hint, loading state and a paged list of Beat results. It
 * accepts Location updates, a Place filter and an auto-refresh flag, and binds an adapter to a
 * SubmitBubbleAction host. Each lifecycle method is tied to its androidx Lifecycle event.
 */
package app.presenter;

import android.location.Location;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.SongView;
import app.model2.BeatClip;
import app.model2.Beat;
import app.model2.Place;
import app.model2.UserProfile2;
import app.model.list.PagedList;
import app.ui.callbacks.SubmitBubbleAction;

public interface LocationView2 extends BaseView2<SongView> {
    String getCityName();

    void setCityName(String cityName);

    void bindAdapter(SubmitBubbleAction bubbleHost);

    String getSearchQuery();

    /**
     * The radius is a plain int and no range is declared, so any bounds must be enforced by the
     * implementation.
     */
    int getRadius();

    void setRadius(int radius);

    boolean isLocationEnabled();

    void onLocationChanged(Location location);

    void hideSpinner();

    boolean isLoading();

    void setAutoRefresh(boolean auto);

    void setPlaceFilter(Place placeFilter);

    int getZoomLevel();

    /**
     * This takes a BeatClip, while getSelectedPlace below returns a UserProfile2, so a value from
     * one cannot be passed straight to the other.
     */
    void showPlaceDetails(BeatClip place);

    UserProfile2 getSelectedPlace();

    public String getSearchHint();

    public PagedList<Beat> getPlaceResults();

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
