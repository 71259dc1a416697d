/*
 * A function object that hides the Lottie loading animation held by the top duet creator screen's
 * loading binding.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.LottieBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.TopDuetCreatorActivity;

public final class HideTopDuetCreatorLoading extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TopDuetCreatorActivity activity;

    public HideTopDuetCreatorLoading(TopDuetCreatorActivity topDuetCreatorActivity) {
        super(0);
        activity = topDuetCreatorActivity;
    }

    @Override
    public final Object invoke() {
        LottieAnimationView loadingView = activity.getLoadingBinding().lavLoading;
        // If the animation view is null, the check throws a NullPointerException naming the
        // binding field, so ViewUtils.hide never receives null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingView, "loadingBinding.lavLoading");
        ViewUtils.hide(loadingView);
        return kotlin.Unit.INSTANCE;
    }
}
