/*
 * Zero-argument Kotlin lambda that puts the rising stars screen into its loading look by showing
 * the Lottie loading animation and hiding the error layout, returning Unit.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import app.binding.LottieBinding;
import app.ui.view.ViewExtensions;
import com.garrato.karaoke.ui.activity.RisingStarsActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

public final class RisingStarsLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RisingStarsActivity activity;

    public RisingStarsLoadingAction(RisingStarsActivity risingStarsActivity) {
        super(0);
        this.activity = risingStarsActivity;
    }

    @Override
    public final Object invoke() {
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBindingLazy.getValue()).lavLoading;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewExtensions.setVisible(lottieAnimationView);
        ErrorLayout errorLayout = this.activity.getErrorBinding().lytError;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
        // The error layout is hidden after the animation is shown, so a retry from an error state
        // ends with only the loader visible.
        ViewExtensions.setGone(errorLayout);
        return kotlin.Unit.INSTANCE;
    }
}
