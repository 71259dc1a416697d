/*
 * Quick-move callback for the map screen. It parses the chosen location's text into coordinates,
 * moves the camera there at the location's zoom and logs a tap event.
 */
package app.ui.callbacks;

import com.google.android.gms.maps.model.LatLng;
import com.garrato.karaoke.ui.activity.MapActivity;

import app.debug.QuickMoveCallback;
import app.model2.LocationModel;
import app.stats.EventTracker;

public final class MapQuickMoveListener implements QuickMoveCallback {

    public final MapActivity activity;

    public MapQuickMoveListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final void onQuickMove(LocationModel model) {
        LatLng position = MapActivity.Companion.parseLatLng(model.getLocation());
        // An unparsable location yields null. In that case the camera stays put and no event is
        // logged.
        if (position != null) {
            this.activity.moveCamera(position, (float) model.getZoom());
            EventTracker.logEvent("map_quick_move_tap");
        }
    }
}
