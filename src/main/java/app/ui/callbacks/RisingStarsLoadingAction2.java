/*
 * Hides the Lottie loading animation of the rising stars screen when invoked. The view is taken
 * from the activity's lazy loading binding, so the first call may create that binding. Returns
 * Unit.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import app.binding.LottieBinding;
import com.garrato.karaoke.ui.activity.RisingStarsActivity;
import app.ui.view.ViewUtils;

public final class RisingStarsLoadingAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RisingStarsActivity activity;

    public RisingStarsLoadingAction2(RisingStarsActivity risingStarsActivity) {
        super(0);
        this.activity = risingStarsActivity;
    }

    @Override
    public final Object invoke() {
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBindingLazy.getValue()).lavLoading;
        ViewUtils.hide(lottieAnimationView);
        return kotlin.Unit.INSTANCE;
    }
}
