/*
 * Callback that hides the Lottie loading animation on ProfileWaitDuetActivity; it touches no other
 * view.
 */
package app.ui.callbacks;

import app.binding.LottieBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.ProfileWaitDuetActivity;
import app.ui.view.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileWaitDuetLoadingAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final ProfileWaitDuetActivity activity;

    @Override
    public final Unit invoke() {
        // The binding is obtained through loadingBinding$delegate.getValue() and cast to
        // LottieBinding before its lavLoading view is read.
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBinding$delegate.getValue()).lavLoading;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewUtils.hide(lottieAnimationView);
        return Unit.INSTANCE;
    }

    public ProfileWaitDuetLoadingAction2(ProfileWaitDuetActivity profileWaitDuetActivity) {
        super(0);
        this.activity = profileWaitDuetActivity;
    }
}
