/*
 * Zero-argument callback that hides the loading animation in a liked-list layout binding; it
 * leaves the error layout as it is, so whatever empty, error or list state was last set stays
 * visible.
 */
package app.follow;

import app.ui.view.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;

import app.binding.LikedLayoutBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class HideLoadingAction extends Lambda implements Function0 {
    public final LikedLayoutBinding binding;

    @Override
    public final Object invoke() {
        LottieAnimationView lavLoading = binding.loading.lavLoading;
        Intrinsics.checkNotNullExpressionValue(lavLoading, "loading.lavLoading");
        ViewUtils.gone(lavLoading);
        return Unit.INSTANCE;
    }

    public HideLoadingAction(LikedLayoutBinding binding) {
        super(0);
        this.binding = binding;
    }
}
