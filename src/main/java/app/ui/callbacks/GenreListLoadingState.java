/*
 * Puts the genre list screen into its loading state: it shows the Lottie loading animation from
 * the loading binding and hides the error layout. It takes no arguments and returns Unit, so it
 * fits anywhere a no-argument callback is expected.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.LottieBinding;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.ui.activity.GenreListActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GenreListLoadingState extends Lambda<Unit> implements Function0<Unit> {

    public final GenreListActivity activity;

    public GenreListLoadingState(GenreListActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // The loading binding is reached through getValue(), and the animation view is checked for
        // null before it is shown.
        LottieAnimationView lavLoading = ((LottieBinding) activity.loadingBinding.getValue()).lavLoading;
        Intrinsics.checkNotNullExpressionValue(lavLoading, "loadingBinding.lavLoading");
        ViewUtils.show(lavLoading);

        // Hiding the error layout here keeps it from showing at the same time as the loading
        // animation.
        ErrorLayout lytError = activity.getErrorBinding().lytError;
        Intrinsics.checkNotNullExpressionValue(lytError, "errorBinding.lytError");
        ViewUtils.hide(lytError);
        return Unit.INSTANCE;
    }
}
