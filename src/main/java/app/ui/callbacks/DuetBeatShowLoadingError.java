/*
 * Zero-argument callback for the duet beat screen that swaps the error state for the loading
 * state. It shows the Lottie loading animation from the activity's loading binding, then hides the
 * error layout from its error binding, and returns Unit.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import app.binding.LottieBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.DuetBeatActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

public final class DuetBeatShowLoadingError extends Lambda implements Function0 {
    public final DuetBeatActivity activity;

    public DuetBeatShowLoadingError(DuetBeatActivity duetBeatActivity) {
        super(0);
        this.activity = duetBeatActivity;
    }

    @Override
    public final Object invoke() {
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBinding$delegate.getValue()).lavLoading;
        // Kotlin's null check throws with the quoted expression text if the binding field is null,
        // so a missing view fails here before any visibility changes.
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewUtils.show(lottieAnimationView);
        ErrorLayout errorLayout = this.activity.getErrorBinding().lytError;
        Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
        ViewUtils.hide(errorLayout);
        return Unit.INSTANCE;
    }
}
