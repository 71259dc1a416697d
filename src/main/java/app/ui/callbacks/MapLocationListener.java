/*
 * One-shot location listener for the map screen. The first fix is turned into a LatLng and handed
 * to updateMyLocation, and then the listener unregisters itself from the activity's location
 * manager.
 */
package app.ui.callbacks;

import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.model.LatLng;
import com.garrato.karaoke.ui.activity.MapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MapLocationListener extends MapActivity.SimpleLocationListener {
    public final MapActivity activity;

    public MapLocationListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        MapActivity mapActivity = this.activity;
        // Latitude and longitude are copied straight from the fix, with no filtering for accuracy.
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        LatLng lastLocation = MapActivity.Companion.getLastLocation();
        mapActivity.updateMyLocation(latLng);
        LocationManager locationManager = this.activity.getLocationManager();
        if (locationManager != null) {
            // Once updates are removed, later fixes are not delivered to this listener.
            locationManager.removeUpdates(this);
        }
    }
}
