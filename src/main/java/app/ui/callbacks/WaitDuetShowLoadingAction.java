/*
 * Shows the Lottie loading animation of a WaitDuetActivity and hides its error layout, so after a
 * call the spinner and the error are never both visible. The animation comes from the
 * loadingBinding holder and the layout from getErrorBinding().
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.LottieBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.WaitDuetActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WaitDuetShowLoadingAction extends Lambda implements Function0 {
    public final WaitDuetActivity activity;

    public WaitDuetShowLoadingAction(WaitDuetActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LottieAnimationView animation = ((LottieBinding) activity.loadingBinding.getValue()).lavLoading;
        Intrinsics.checkNotNullExpressionValue(animation, "loadingBinding.lavLoading");
        ViewUtils.show(animation);
        // The error layout is hidden after the spinner is shown. A null error view throws only
        // after the animation is already visible.
        ErrorLayout lytError = activity.getErrorBinding().lytError;
        Intrinsics.checkNotNullExpressionValue(lytError, "errorBinding.lytError");
        ViewUtils.hide(lytError);
        return Unit.INSTANCE;
    }
}
