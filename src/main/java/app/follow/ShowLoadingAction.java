/*
 * Zero-argument callback that shows the loading animation in a liked-list layout binding and hides
 * the error layout. An earlier error or empty state therefore never appears behind the spinner.
 * LikedFragment gives it to LoadingManager as the show action and pairs it with HideLoadingAction.
 */
package app.follow;

import app.ui.view.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

import kotlin.Unit;

import app.binding.LikedLayoutBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ShowLoadingAction extends Lambda implements Function0 {
    public final LikedLayoutBinding binding;

    @Override
    public final Object invoke() {
        LottieAnimationView lavLoading = binding.loading.lavLoading;
        Intrinsics.checkNotNullExpressionValue(lavLoading, "loading.lavLoading");
        ViewUtils.visible(lavLoading);
        ErrorLayout lytError = binding.error.lytError;
        Intrinsics.checkNotNullExpressionValue(lytError, "error.lytError");
        ViewUtils.gone(lytError);
        return Unit.INSTANCE;
    }

    public ShowLoadingAction(LikedLayoutBinding binding) {
        super(0);
        this.binding = binding;
    }
}
