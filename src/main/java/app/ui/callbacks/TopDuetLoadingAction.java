package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.TopDuetActivity;

import app.binding.LottieBinding;
import app.ui.view.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopDuetLoadingAction extends Lambda implements Function0 {

    public final TopDuetActivity activity;

    public TopDuetLoadingAction(TopDuetActivity topDuetActivity) {
        super(0);
        this.activity = topDuetActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // loadingBinding is lazy, so the first call creates it. Only the loading animation is
        // hidden.
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBinding.a()).lavLoading;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewUtils.hide(lottieAnimationView);
        return Unit.INSTANCE;
    }
}
