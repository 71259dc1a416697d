package app.ui.callbacks;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements onConnectionFailed with only a null check on its argument and no other effect.
 */
public final class SubmitRecordListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
