/*
 * Hides the Lottie loading animation on the frames screen. The binding is read through the
 * activity's loadingBinding on every call.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.FramesActivity;

import app.ui.view.ViewUtils;
import kotlin.Unit;
import app.binding.LottieBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FramesLoadingAction extends Lambda<Unit> implements Function0<Unit> {
    public final FramesActivity activity;

    public FramesLoadingAction(FramesActivity framesActivity) {
        super(0);
        this.activity = framesActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // getValue() is cast to LottieBinding; if the delegate held another binding type, this
        // would throw ClassCastException.
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBinding.getValue()).lavLoading;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewUtils.hide(lottieAnimationView);
    }
}
