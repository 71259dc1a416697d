package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garrato.karaoke.ui.activity.MapActivity;

import app.binding.MapBinding;
import app.map.MapMarker;
import app.ui.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet callback for the map's record cluster sheet.
 */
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
        // State 4 is STATE_COLLAPSED, which resets the cluster list. State 5 is STATE_HIDDEN,
        // which deselects the marker. Other states do nothing.
        if (i != 4) {
            if (i == 5) {
                MapMarker selectedMarker = this.activity.selectedMarker;
                if (selectedMarker != null) {
                    selectedMarker.deselect();
                    return;
                }
                return;
            }
            return;
        }
        MapBinding mapBinding = (MapBinding) this.activity.getBinding3();
        RecyclerView recyclerView = (RecyclerView) mapBinding.btsRecord.rcvRecordCluster;
        // Stopping the scroll first keeps a running fling from overriding the reset to the top.
        recyclerView.stopScroll();
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.btsRecord.rcvRecordCluster");
        ViewUtils.scrollTo(recyclerView, 0);
    }
}
