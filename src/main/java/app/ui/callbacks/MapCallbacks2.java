/*
 * Listener for the user list on a MapActivity. Tapping a user opens that user's profile and logs a
 * map analytics event. A load-more request reads the map's visible region and asks the presenter
 * to load users inside it. The corners are passed as latitude,longitude strings. The removed and
 * clear callbacks do nothing.
 */
package app.ui.callbacks;

import android.content.Context;

import app.view.NotificationSettingsView;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;
import app.model2.UserProfile2;
import app.stats.EventTracker;
import app.ui.adapter.UserAreaAdapter;
import com.garrato.karaoke.ui.activity.MapActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;

public final class MapCallbacks2 implements UserAreaAdapter.UserAreaListener {
    public final MapActivity activity;

    public MapCallbacks2(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(UserProfile2 user) {
        Context context = activity;
        int i = ProfileActivity.DEFAULT_VALUE;
        context.startActivity(ProfileActivity.ProfileIntents.createProfileIntent(context, user, false));
        NotificationSettingsView authGateway = EventTracker.analytics;
        EventTracker.logEvent("map_view_friend_profile_tap");
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo loadMoreInfo) {
        GoogleMap googleMap = activity.getGoogleMap();
        // With no map yet, the load-more request is dropped, not queued.
        if (googleMap == null) return;
        LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        if (bounds != null) {
            MapActivity mapActivity = activity;
            StringBuilder sb = new StringBuilder();
            // Builds the north-east corner as latitude then longitude joined by a comma, for
            // example 37.5 and 127.1 give "37.5,127.1". The south-west corner is built the same
            // way below.
            sb.append(bounds.northeast.latitude);
            sb.append(',');
            sb.append(bounds.northeast.longitude);
            String sb2 = sb.toString();
            StringBuilder sb3 = new StringBuilder();
            sb3.append(bounds.southwest.latitude);
            sb3.append(',');
            sb3.append(bounds.southwest.longitude);
            // The load-more info sits between the two corner strings: north-east first, south-west
            // last.
            mapActivity.getPresenter().loadUsers(sb2, loadMoreInfo, sb3.toString());
        }
    }

    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override
    public final void onClear() {
    }
}
