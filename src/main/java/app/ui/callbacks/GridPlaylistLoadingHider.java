/*
 * Callback that hides the loading animation of the grid playlist screen when invoked, then returns
 * Unit.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.GridPlaylistActivity;

import app.binding.LottieBinding;
import app.ui.view.ViewUtils;

public final class GridPlaylistLoadingHider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GridPlaylistActivity activity;

    public GridPlaylistLoadingHider(GridPlaylistActivity gridPlaylistActivity) {
        super(0);
        this.activity = gridPlaylistActivity;
    }

    @Override
    public final Object invoke() {
        // The Lottie view is read from the activity's loadingBinding holder through getValue.
        LottieAnimationView lavLoading = ((LottieBinding) this.activity.loadingBinding.getValue()).lavLoading;
        // Throws a NullPointerException if the binding has no loading view, so hide is never
        // called with null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lavLoading, "loadingBinding.lavLoading");
        ViewUtils.hide(lavLoading);
        return kotlin.Unit.INSTANCE;
    }
}
