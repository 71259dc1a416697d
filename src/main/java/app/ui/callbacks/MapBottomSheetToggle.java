/*
 * Click callback that moves the map screen's record cluster sheet down one state per tap and
 * returns Unit.
 */
package app.ui.callbacks;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garrato.karaoke.ui.activity.MapActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapBottomSheetToggle extends Lambda<Unit> implements Function1<android.view.View, Unit> {
    public final MapActivity activity;

    public MapBottomSheetToggle(MapActivity mapActivity) {
        super(1);
        this.activity = mapActivity;
    }

    @Override
    public Unit invoke(android.view.View view) {
        BottomSheetBehavior behavior = activity.bottomSheetRecordClusterBehavior;
        int state = behavior.getState();
        // Expanded collapses, collapsed hides.
        if (state == 3) {
            behavior.setState(4);
        } else if (state == 4) {
            // Any other state, such as hidden or dragging, is left as it is, so the tap then does
            // nothing.
            behavior.setState(5);
        }
        return Unit.INSTANCE;
    }
}
