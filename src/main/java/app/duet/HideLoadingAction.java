/*
 * Hides the loading animation in the full duet sheet's binding when invoked. The sheet pairs it
 * with ShowLoadingAction when it builds its loading manager.
 */
package app.duet;

import app.ui.view.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;

import app.binding.FullDuetBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideLoadingAction extends Lambda implements Function0 {
    public final FullDuetBinding binding;

    @Override
    public final Object invoke() {
        LottieAnimationView lottieAnimationView = binding.loadingView.lavLoading;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loading.lavLoading");
        // Only the animation is hidden; the error view keeps whatever state the list or error
        // callbacks gave it.
        ViewUtils.hide(lottieAnimationView);
        return Unit.INSTANCE;
    }

    public HideLoadingAction(FullDuetBinding binding) {
        super(0);
        this.binding = binding;
    }
}
