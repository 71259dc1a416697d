/*
 * Click callback that hides the map screen's user-area bottom sheet and returns Unit; the clicked
 * view is ignored.
 */
package app.ui.callbacks;

import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garrato.karaoke.ui.activity.MapActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapBottomSheetCollapseAction extends Lambda<Unit> implements Function1<android.view.View, Unit> {
    public final MapActivity activity;

    public MapBottomSheetCollapseAction(MapActivity mapActivity) {
        super(1);
        this.activity = mapActivity;
    }

    @Override
    public final Unit invoke(android.view.View obj) {
        // The behavior field is read at click time; if it was never assigned, the call throws the
        // uninitialized-property exception instead of returning.
        BottomSheetBehavior<LinearLayout> bottomSheetUserAreaBehavior = this.activity.bottomSheetUserAreaBehavior;
        if (bottomSheetUserAreaBehavior != null) {
            // 5 is BottomSheetBehavior.STATE_HIDDEN, the hidden state, and not the collapsed
            // state, which is 4.
            bottomSheetUserAreaBehavior.setState(5);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetUserAreaBehavior");
        throw null;
    }
}
