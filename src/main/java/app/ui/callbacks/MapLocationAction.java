/*
 * Runs when the map's my-location button is tapped. If the GPS provider is on, the camera moves to
 * the cached last location, or location updates start when nothing is cached and permission is
 * held. If GPS is off, the button is disabled, a GoogleApiClient is built once and kept in the
 * activity's dialogHelper field, and a location settings check is sent whose result goes to
 * MapResolutionCallback. Every tap logs the same analytics event on both paths.
 */
package app.ui.callbacks;

import android.location.LocationManager;
import android.view.View;

import app.stats.EventTracker;
import app.view.NotificationSettingsView;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsApi;
import com.google.android.gms.maps.model.LatLng;
import com.garrato.karaoke.ui.activity.MapActivity;

import java.util.ArrayList;

public final class MapLocationAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final MapActivity activity;

    @Override
    public final kotlin.Unit invoke(View o) {
        View view = o;
        LocationManager locationManager = activity.getLocationManager();
        boolean z = false;
        // A null LocationManager counts as GPS off.
        if (locationManager != null && locationManager.isProviderEnabled("gps")) {
            z = true;
        }
        if (z) {
            LatLng lng = MapActivity.Companion.getLastLocation();
            if (lng != null) {
                MapActivity a = activity;
                a.moveCamera(lng, a.getDefaultZoom());
            } else if (activity.hasLocationPermission()) {
                activity.startLocationUpdates();
            }
        } else {
            activity.setMyLocationButtonEnabled(false);
            MapActivity a = activity;
            // Build and connect the API client on first use
            if (a.dialogHelper == null) {
                Api<Api.ApiOptions.NoOptions> config = LocationServices.API;
                new FusedLocationProviderClient(a);
                GoogleApiClient.Builder builder = new GoogleApiClient.Builder(a);
                builder.addApi(LocationServices.API);
                // Connection callbacks receive the activity, while connection failures go to a
                // SubmitRecordListener.
                MapConnectionCallbacks callbacks = new MapConnectionCallbacks(a);
                builder.addConnectionCallbacks(callbacks);
                SubmitRecordListener failedListener = new SubmitRecordListener();
                builder.addOnConnectionFailedListener(failedListener);
                (a.dialogHelper = builder.build()).connect();
            }
            LocationRequest locationRequest = new LocationRequest();
            // 100 is LocationRequest.PRIORITY_HIGH_ACCURACY. The request asks for updates every 60
            // s and accepts them as often as every 10 s.
            locationRequest.setPriority(100);
            locationRequest.setInterval(60000L);
            locationRequest.setFastestInterval(10000L);
            ArrayList list = new ArrayList<>();
            list.add(locationRequest);
            SettingsApi settingsApi = LocationServices.SettingsApi;
            // The client is the one stored in dialogHelper, so later taps reuse it instead of
            // building another.
            GoogleApiClient client = a.dialogHelper;
            LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(list).setAlwaysShow(true).build();
            settingsApi.checkLocationSettings(client, settingsRequest).setResultCallback(new MapResolutionCallback(a));
        }
        // This logging sits outside both branches, so it runs for GPS on and GPS off alike.
        NotificationSettingsView a = EventTracker.analytics;
        EventTracker.logEvent("map_my_location_tap");
        return kotlin.Unit.INSTANCE;
    }

    public MapLocationAction(MapActivity activity) {
        super(1);
        this.activity = activity;
    }
}
