/*
 * No-argument callback that puts the top stars screen into its loading state and returns Unit. It
 * shows the loading animation and hides the error layout.
 */
package app.ui.callbacks;

import app.binding.LottieBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.TopStarsActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.view.ViewUtils;

public final class TopStarsLoadingAction extends Lambda implements Function0 {
    public final TopStarsActivity activity;

    public TopStarsLoadingAction(TopStarsActivity topStarsActivity) {
        super(0);
        this.activity = topStarsActivity;
    }

    @Override
    public final Object invoke() {
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBinding$delegate.getValue()).lavLoading;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        // The animation is shown before the error layout is hidden, so if the error view lookup
        // throws, the animation is already visible.
        ViewUtils.show(lottieAnimationView);
        // Hiding the error layout keeps the error view and the loading animation from being
        // visible at the same time.
        ErrorLayout errorLayout = this.activity.getErrorBinding().lytError;
        Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
        ViewUtils.hide(errorLayout);
        return Unit.INSTANCE;
    }
}
