/*
 * Switches the frames screen from its error state back to loading. The Lottie animation is shown
 * first, then the error layout is hidden. Both views are set on every call, so running it while
 * already loading leaves the screen as it was.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.FramesActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

import app.ui.view.ViewUtils;
import kotlin.Unit;
import app.binding.LottieBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FramesLoadingErrorAction extends Lambda<Unit> implements Function0<Unit> {
    public final FramesActivity activity;

    public FramesLoadingErrorAction(FramesActivity framesActivity) {
        super(0);
        this.activity = framesActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // The loading binding is reached through the activity's loadingBinding and cast to
        // LottieBinding, while the error layout comes from getErrorBinding().
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBinding.getValue()).lavLoading;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewUtils.show(lottieAnimationView);
        ErrorLayout errorLayout = this.activity.getErrorBinding().lytError;
        Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
        ViewUtils.hide(errorLayout);
    }
}
