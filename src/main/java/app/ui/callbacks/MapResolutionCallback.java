package app.ui.callbacks;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity;

import com.google.android.gms.common.api.Status;
import com.garrato.karaoke.ui.activity.MapActivity;

/**
 * Handles the settings check result on the map screen.
 */
public final class MapResolutionCallback<R extends h8.i_2> implements h8.j_2 {
    public final MapActivity activity;

    public MapResolutionCallback(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final void a(h8.i_2 result) {
        h9.d_2 settingsResult = (h9.d_2) result;
        ri.i_2.f(settingsResult, "result");
        Status status = settingsResult.a;
        ri.i_2.e(status, "result.status");
        // Only status code 6 with a pending intent leads to an action. The intent sender's result
        // returns to the activity with request code 33.
        if (status.b == 6) {
            try {
                ComponentActivity componentActivity = this.activity;
                PendingIntent pendingIntent = status.d;
                if (pendingIntent != null) {
                    j8.o_2.j(pendingIntent);
                    componentActivity.startIntentSenderForResult(pendingIntent.getIntentSender(), 33, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException unused) {
            }
        }
    }
}
