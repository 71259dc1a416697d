/*
 * Zero-argument Kotlin lambda that puts the interacted beats screen into its loading look: it
 * shows the Lottie loading animation and hides the error layout. It returns Unit, as Function0
 * requires.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import app.binding.LoadingBinding;
import app.ui.view.ViewExtensions;
import com.garrato.karaoke.ui.activity.InteractedBeatsActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

public final class InteractedBeatsLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final InteractedBeatsActivity activity;

    public InteractedBeatsLoadingAction(InteractedBeatsActivity interactedBeatsActivity) {
        super(0);
        this.activity = interactedBeatsActivity;
    }

    @Override
    public final Object invoke() {
        LottieAnimationView lottieAnimationView = ((LoadingBinding) this.activity.loadingBinding.a()).lavLoading;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewExtensions.setVisible(lottieAnimationView);
        ErrorLayout errorLayout = this.activity.getErrorBinding().lytError;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
        // The error layout is hidden after the animation is shown, so a retry from an error state
        // ends with only the loader visible.
        ViewExtensions.setGone(errorLayout);
        return kotlin.Unit.INSTANCE;
    }
}
