/*
 * A no-argument callback that puts the wait-duet profile screen into its loading state. It shows
 * the Lottie loading animation, hides the error layout and returns Unit.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.ProfileWaitDuetActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import app.binding.LottieBinding;
import app.ui.view.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileWaitDuetLoadingAction extends Lambda implements Function0 {
    public final ProfileWaitDuetActivity activity;

    public ProfileWaitDuetLoadingAction(ProfileWaitDuetActivity profileWaitDuetActivity) {
        super(0);
        this.activity = profileWaitDuetActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBinding$delegate.getValue()).lavLoading;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewUtils.show(lottieAnimationView);
        // The error layout comes from a different binding than the animation, so both bindings
        // must be available when this runs.
        ErrorLayout errorLayout = this.activity.getErrorBinding().lytError;
        Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
        ViewUtils.hide(errorLayout);
        return Unit.INSTANCE;
    }
}
