/*
 * Zero-argument Kotlin lambda for the map screen that hides the overlay view behind a dialog and
 * sets the customize button's elevation from 0 dp, returning Unit.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.MapActivity;
import format.NumberFormatter;
import app.ui.view.ViewExtensions;

public final class MapOverlayAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MapActivity activity;

    public MapOverlayAction(MapActivity mapActivity) {
        super(0);
        this.activity = mapActivity;
    }

    @Override
    public final Object invoke() {
        // The binding is read through getBinding() on each call rather than kept in a field.
        View view = this.activity.getBinding().vOverlayShowDialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "this@MapActivity.binding.vOverlayShowDialog");
        ViewExtensions.setGone(view);
        this.activity.getBinding().btnCustomize.setElevation(NumberFormatter.dpToPxFloat(0.0f));
        return kotlin.Unit.INSTANCE;
    }
}
