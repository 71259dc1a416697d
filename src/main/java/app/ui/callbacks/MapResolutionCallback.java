/*
 * Handles the outcome of a location-settings check for the map screen. Only status code 6 is acted
 * on. For it, the resolution PendingIntent carried by the status is launched for a result, with
 * request code 33.
 */
package app.ui.callbacks;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.garrato.karaoke.ui.activity.MapActivity;

public final class MapResolutionCallback implements ResultCallback<LocationSettingsResult> {
    public final MapActivity activity;

    public MapResolutionCallback(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final void onResult(LocationSettingsResult result) {
        LocationSettingsResult settingsResult = result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsResult, "result");
        Status status = settingsResult.getStatus();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(status, "result.status");
        // Any other status code, including success, does nothing here.
        if (status.getStatusCode() == 6) {
            try {
                ComponentActivity componentActivity = this.activity;
                PendingIntent pendingIntent = status.getResolution();
                if (pendingIntent != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(pendingIntent);
                    // The result comes back to the activity under request code 33, with no fill-in
                    // intent and no flag changes.
                    componentActivity.startIntentSenderForResult(pendingIntent.getIntentSender(), 33, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException unused) {
            }
        }
    }
}
