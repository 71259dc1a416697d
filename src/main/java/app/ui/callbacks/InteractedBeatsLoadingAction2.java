/*
 * Hides the Lottie loading animation of the interacted beats screen when invoked. The view is
 * taken from the activity's loading binding, nothing else on the screen changes, and Unit is
 * returned.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import app.binding.LoadingBinding;
import com.garrato.karaoke.ui.activity.InteractedBeatsActivity;
import app.ui.view.ViewUtils;

public final class InteractedBeatsLoadingAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final InteractedBeatsActivity activity;

    public InteractedBeatsLoadingAction2(InteractedBeatsActivity interactedBeatsActivity) {
        super(0);
        this.activity = interactedBeatsActivity;
    }

    @Override
    public final Object invoke() {
        LottieAnimationView lottieAnimationView = ((LoadingBinding) this.activity.loadingBinding.a()).lavLoading;
        ViewUtils.hide(lottieAnimationView);
        return kotlin.Unit.INSTANCE;
    }
}
