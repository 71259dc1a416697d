/*
 * When invoked, puts the daily beats screen into its loading look: the Lottie loading animation is
 * shown and the error layout is hidden, so the two never appear together. It takes no arguments
 * and returns Unit.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.BeatsDailyActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import app.binding.LoadingBinding;
import app.ui.view.ViewExtensions;

public final class BeatsDailyLoadingAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final BeatsDailyActivity activity;

    @Override
    public final kotlin.Unit invoke() {
        // Each binding view is checked for null before ViewExtensions touches it.
        LottieAnimationView animation = activity.getLoadingBinding().lavLoading;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(animation, "loadingBinding.lavLoading");
        ViewExtensions.show(animation);
        ErrorLayout errorLayout = activity.getErrorBinding().errorLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
        ViewExtensions.hide(errorLayout);
        return kotlin.Unit.INSTANCE;
    }

    public BeatsDailyLoadingAction(BeatsDailyActivity activity) {
        super(0);
        this.activity = activity;
    }
}
