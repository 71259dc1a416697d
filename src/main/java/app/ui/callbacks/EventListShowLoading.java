/*
 * Zero-argument callback that hides the event list's Lottie loading animation, read from the
 * activity's loading binding, and returns Unit.
 */
package app.ui.callbacks;

import app.binding.LottieBinding;
import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.EventListActivity;

public final class EventListShowLoading extends Lambda implements Function0 {
    public final EventListActivity activity;

    public EventListShowLoading(EventListActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBinding.getValue()).lavLoading;
        // Throws with the quoted expression text if the animation view is null, so a layout
        // without it fails here rather than inside the hide call.
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewUtils.hide(lottieAnimationView);
        return Unit.INSTANCE;
    }
}
