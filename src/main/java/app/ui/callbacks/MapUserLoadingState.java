/*
 * Puts the user bottom sheet on the map screen into its loading state: it shows the sheet's Lottie
 * loading animation and hides its error layout. Both views are reached through the btsUser section
 * of the activity's binding.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.ui.activity.MapActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapUserLoadingState extends Lambda<Unit> implements Function0<Unit> {

    public final MapActivity activity;

    public MapUserLoadingState(MapActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        LottieAnimationView lavLoading = this.activity.getBinding().btsUser.loading.lavLoading;
        Intrinsics.checkNotNullExpressionValue(lavLoading, "binding.btsUser.loading.lavLoading");
        ViewUtils.show(lavLoading);
        // The binding is read again rather than stored. Hiding the error layout keeps it from
        // overlapping the loading animation.
        ErrorLayout lytError = this.activity.getBinding().btsUser.error.lytError;
        Intrinsics.checkNotNullExpressionValue(lytError, "binding.btsUser.error.lytError");
        ViewUtils.hide(lytError);
        return Unit.INSTANCE;
    }
}
