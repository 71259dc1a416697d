/*
 * Hides the genre screen's Lottie loading animation when invoked and returns Unit.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.GenreActivity;
import app.binding.LottieBinding;
import app.ui.view.ViewExtensions;

public final class GenreLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GenreActivity activity;

    @Override
    public final Object invoke() {
        // loadingBinding is a delegate; getValue yields the binding, which is cast to
        // LottieBinding to reach lavLoading.
        LottieAnimationView animation = ((LottieBinding) activity.loadingBinding.getValue()).lavLoading;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(animation, "loadingBinding.lavLoading");
        ViewExtensions.hide(animation);
        return kotlin.Unit.INSTANCE;
    }

    public GenreLoadingAction(GenreActivity activity) {
        super(0);
        this.activity = activity;
    }
}
