/*
 * A no-argument callback that hides the Lottie loading animation on the profile cover screen, then
 * returns Unit.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.ProfileCoverActivity;
import app.binding.LottieBinding;
import app.ui.view.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileCoverLoadingAction extends Lambda implements Function0 {
    public final ProfileCoverActivity activity;

    public ProfileCoverLoadingAction(ProfileCoverActivity profileCoverActivity) {
        super(0);
        this.activity = profileCoverActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The loading binding is obtained through loadingBinding$delegate on every call, not
        // cached here.
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBinding$delegate.getValue()).lavLoading;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        // Only the animation view is hidden; no other view changes here.
        ViewUtils.hide(lottieAnimationView);
        return Unit.INSTANCE;
    }
}
