/*
 * No-argument callback that hides the top stars screen's loading animation and returns Unit.
 */
package app.ui.callbacks;

import app.binding.LottieBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.TopStarsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.view.ViewUtils;

public final class TopStarsHideLoadingAction extends Lambda implements Function0 {
    public final TopStarsActivity activity;

    public TopStarsHideLoadingAction(TopStarsActivity topStarsActivity) {
        super(0);
        this.activity = topStarsActivity;
    }

    @Override
    public final Object invoke() {
        // The binding comes from the activity's delegate through getValue and is cast to
        // LottieBinding to reach the animation view.
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBinding$delegate.getValue()).lavLoading;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        // Only the animation is hidden; the error layout that TopStarsLoadingAction hides is left
        // untouched here.
        ViewUtils.hide(lottieAnimationView);
        return Unit.INSTANCE;
    }
}
