package app.ui.callbacks;

import android.location.LocationManager;
import android.view.View;

import app.stats.EventTracker;
import app.view.NotificationSettingsView;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.garrato.karaoke.ui.activity.MapActivity;

import java.util.ArrayList;

public final class MapLocationAction extends ri.j_2 implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final MapActivity activity;

    @Override
    public final kotlin.Unit invoke(View o) {
        View view = (View) o;
        LocationManager locationManager = activity.locationManager;
        boolean z = false;
        // A null locationManager counts as GPS turned off.
        if (locationManager != null && locationManager.isProviderEnabled("gps")) {
            z = true;
        }
        if (z) {
            LatLng lng = MapActivity.lastLocation;
            // A cached last location moves the camera; without one, updates start only if the
            // location permission is held.
            if (lng != null) {
                MapActivity a = activity;
                a.moveCamera(lng, a.defaultZoom);
            } else if (activity.hasLocationPermission()) {
                activity.startLocationUpdates();
            }
        } else {
            // The locate button stays disabled while the settings check runs.
            activity.setLocateButtonEnabled(false);
            MapActivity a = activity;
            // Build and connect the API client on first use
            if (a.dialogHelper == null) {
                h8.a_2<h8.a_2.c_2.c_3> config = h9.b_2.a;
                new h9.a_2(a);
                h8.e_2.a_2 builder = new h8.e_2.a_2(a);
                builder.a(h9.b_2.a);
                MapConnectionCallbacks callbacks = new MapConnectionCallbacks(a);
                builder.l.add(callbacks);
                MapConnectionFailedListener failedListener = new MapConnectionFailedListener();
                builder.m.add(failedListener);
                (a.dialogHelper = builder.b()).a();
            }
            // Request uses priority 100, a 60000 ms interval and a 10000 ms fastest interval.
            // 60000 / 6.0 also gives 10000, so the fastest interval ends up as 10000 either way.
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.a = 100;
            LocationRequest.O(60000L);
            locationRequest.b = 60000L;
            if (!locationRequest.d) {
                locationRequest.c = (long) (60000L / 6.0);
            }
            LocationRequest.O(10000L);
            locationRequest.d = true;
            locationRequest.c = 10000L;
            ArrayList list = new ArrayList<>();
            list.add(locationRequest);
            ah.g_2 settingsApi = h9.b_2.b;
            i8.n0_2 client = a.dialogHelper;
            h9.c_2 settingsRequest = new h9.c_2(list, true, false, null);
            settingsApi.getClass();
            client.k(new b9.s_2(client, settingsRequest)).h(new MapSettingsResultCallback<>(a));
        }
        // Logged on every tap, whichever branch ran.
        NotificationSettingsView a = EventTracker.analytics;
        EventTracker.logEvent("map_my_location_tap");
        return kotlin.Unit.INSTANCE;
    }

    public MapLocationAction(MapActivity activity) {
        super(1);
        this.activity = activity;
    }
}
