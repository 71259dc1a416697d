/*
 * Shows the loading animation in the full duet sheet's binding and hides the error view, so an
 * earlier error message does not stay on screen during a new load.
 */
package app.duet;

import app.ui.view.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

import kotlin.Unit;

import app.binding.FullDuetBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingAction extends Lambda implements Function0 {
    public final FullDuetBinding binding;

    @Override
    public final Object invoke() {
        LottieAnimationView lottieAnimationView = binding.loadingView.lavLoading;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loading.lavLoading");
        ViewUtils.show(lottieAnimationView);
        ErrorLayout errorLayout = binding.errorView.errorLayout;
        Intrinsics.checkNotNullExpressionValue(errorLayout, "error.lytError");
        // Because the error view is hidden here, a later load error must show it again through its
        // own show methods.
        ViewUtils.hide(errorLayout);
        return Unit.INSTANCE;
    }

    public ShowLoadingAction(FullDuetBinding binding) {
        super(0);
        this.binding = binding;
    }
}
