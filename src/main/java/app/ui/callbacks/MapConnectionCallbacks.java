/*
 * Handles connection events for the map screen's GoogleApiClient, stored in the activity's
 * dialogHelper field. A suspended connection is reconnected, and a completed connection needs no
 * action.
 */
package app.ui.callbacks;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.garrato.karaoke.ui.activity.MapActivity;

/**
 * Connection callbacks of the map screen's location-settings client: a suspended connection reconnects.
 */
public final class MapConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    public final MapActivity activity;

    public MapConnectionCallbacks(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // A null field leaves no client to reconnect, so the suspension is ignored.
        GoogleApiClient client = activity.dialogHelper;
        if (client != null) {
            client.connect();
        }
    }
}
