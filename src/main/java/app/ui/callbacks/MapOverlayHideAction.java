package app.ui.callbacks;

import android.view.View;

import app.ui.view.ViewUtils;
import format.NumberFormatter;
import com.garrato.karaoke.ui.activity.MapActivity;

public final class MapOverlayHideAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MapActivity activity;

    public MapOverlayHideAction(MapActivity mapActivity) {
        super(0);
        this.activity = mapActivity;
    }

    @Override
    public final Object invoke() {
        // Hides the overlay and then drops the settings button's elevation to zero. The two changes
        // go together so the button no longer casts a shadow once the overlay is gone.
        View view = this.activity.getBinding().vOverlayShowDialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "this@MapActivity.binding.vOverlayShowDialog");
        ViewUtils.hide(view);
        this.activity.getBinding().btnSettings.setElevation(NumberFormatter.dpToPx(0.0f));
        return kotlin.Unit.INSTANCE;
    }
}
