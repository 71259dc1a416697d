/*
 * Switches the profile cover screen to its loading state by showing the Lottie loading animation
 * and hiding the error layout.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.ProfileCoverActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

import app.binding.LottieBinding;
import app.ui.view.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileCoverLoadingState extends Lambda implements Function0 {
    public final ProfileCoverActivity activity;

    public ProfileCoverLoadingState(ProfileCoverActivity profileCoverActivity) {
        super(0);
        this.activity = profileCoverActivity;
    }

    @Override
    public final Object invoke() {
        // The loading binding is taken from the activity's delegate via getValue and cast to a
        // Lottie binding. The check below throws if its animation view is null.
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBinding$delegate.getValue()).lavLoading;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewUtils.show(lottieAnimationView);
        // The error layout lives in a separate error binding, and is hidden only after the
        // animation has been shown.
        ErrorLayout errorLayout = this.activity.getErrorBinding().lytError;
        Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
        ViewUtils.hide(errorLayout);
        return Unit.INSTANCE;
    }
}
