/*
 * Reacts to state changes of the map screen's bottom sheet of record clusters. Collapsing the
 * sheet stops the cluster list and moves it back to its first item. Hiding the sheet removes the
 * selected map marker. Slides and other states are ignored.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garrato.karaoke.ui.activity.MapActivity;

import databinding.ActivityMapBinding;
import com.google.android.gms.maps.model.Marker;
import app.ui.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MapBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MapActivity activity;

    public MapBottomSheetCallback(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public void onSlide(View view, float f) {
    }

    @Override
    public void onStateChanged(View view, int i) {
        // State 4 is BottomSheetBehavior.STATE_COLLAPSED and 5 is STATE_HIDDEN.
        if (i != 4) {
            if (i == 5) {
                Marker selectedMarker = this.activity.getSelectedMarker();
                // With no marker selected, hiding the sheet changes nothing.
                if (selectedMarker != null) {
                    selectedMarker.remove();
                    return;
                }
                return;
            }
            return;
        }
        ActivityMapBinding mapBinding = this.activity.getBinding();
        RecyclerView recyclerView = mapBinding.btsRecord.rcvRecordCluster;
        // Stopping the scroll first keeps an ongoing fling from carrying the list away from
        // position 0 after the jump.
        recyclerView.stopScroll();
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.btsRecord.rcvRecordCluster");
        ViewUtils.scrollTo(recyclerView, 0);
    }
}
