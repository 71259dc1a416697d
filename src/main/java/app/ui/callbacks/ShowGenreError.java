/*
 * When invoked, shows the genre screen's Lottie loading animation and hides its error layout,
 * leaving the screen in its loading state.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.LottieBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.GenreActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

public final class ShowGenreError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GenreActivity activity;

    public ShowGenreError(GenreActivity genreActivity) {
        super(0);
        activity = genreActivity;
    }

    @Override
    public final Object invoke() {
        // The loading binding is read through a holder with getValue(), while the error binding
        // comes from a getter.
        LottieAnimationView loadingView = ((LottieBinding) activity.loadingBinding.getValue()).lavLoading;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingView, "loadingBinding.lavLoading");
        ViewUtils.show(loadingView);
        ErrorLayout errorLayout = activity.getErrorBinding().lytError;
        // Each view is null-checked in turn, so a missing error layout throws after the animation
        // is already visible.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
        ViewUtils.hide(errorLayout);
        return kotlin.Unit.INSTANCE;
    }
}
