/*
 * Switches the grid playlist screen from its error state back to loading. The Lottie animation is
 * shown and the error layout is hidden. The loading view comes from the activity's loadingBinding,
 * cast to LottieBinding, and the error view from getErrorBinding(). Both views are set on every
 * call, so repeating it while already loading changes nothing.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.GridPlaylistActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

import app.ui.view.ViewUtils;
import kotlin.Unit;
import app.binding.LottieBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GridPlaylistLoadingAction extends Lambda<Unit> implements Function0<Unit> {
    public final GridPlaylistActivity activity;

    public GridPlaylistLoadingAction(GridPlaylistActivity gridPlaylistActivity) {
        super(0);
        this.activity = gridPlaylistActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBinding.getValue()).lavLoading;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        // Shown before the error layout is hidden, so the screen always ends with the animation
        // visible and the error gone.
        ViewUtils.show(lottieAnimationView);
        ErrorLayout errorLayout = this.activity.getErrorBinding().lytError;
        Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
        ViewUtils.hide(errorLayout);
    }
}
