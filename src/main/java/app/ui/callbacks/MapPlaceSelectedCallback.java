/*
 * Implements RecordSubmitter.MapSelectionCallback: for each selected place it reads
 * MapActivity.lastLocation into a local and requires a non-null PlaceResult, which Intrinsics
 * enforces by throwing.
 */
package app.ui.callbacks;

import com.google.android.gms.maps.model.LatLng;
import com.garrato.karaoke.ui.activity.MapActivity;
import g8.PlaceResult;
import h8.RecordSubmitter;

public final class MapPlaceSelectedCallback implements RecordSubmitter.MapSelectionCallback {
    @Override // h8.RecordSubmitter.MapSelectionCallback
    public final void onPlaceSelected(PlaceResult placeResult) {
        LatLng location = MapActivity.lastLocation;
        PlaceResult it = placeResult;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    }
}
