/*
 * No-argument action that hides the Lottie loading animation on the duet beat screen, taking the
 * view from the activity's delegate-provided loading binding.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.DuetBeatActivity;

import app.binding.LottieBinding;
import app.ui.view.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideLoadingAction extends Lambda implements Function0 {
    public final DuetBeatActivity activity;

    public HideLoadingAction(DuetBeatActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // getValue on the delegate supplies the LottieBinding, and the loading view is looked up
        // on each call rather than kept in this object.
        LottieAnimationView lavLoading = ((LottieBinding) activity.loadingBinding$delegate.getValue()).lavLoading;
        Intrinsics.checkNotNullExpressionValue(lavLoading, "loadingBinding.lavLoading");
        ViewUtils.hide(lavLoading);
        return Unit.INSTANCE;
    }
}
