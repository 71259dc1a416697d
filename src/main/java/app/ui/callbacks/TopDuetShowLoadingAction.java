/*
 * A zero-argument action that puts TopDuetActivity into its loading state: it calls ViewUtils.show
 * on the Lottie animation from loadingBinding and ViewUtils.hide on the error layout.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import app.binding.LottieBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.TopDuetActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

public final class TopDuetShowLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TopDuetActivity activity;

    public TopDuetShowLoadingAction(TopDuetActivity topDuetActivity) {
        super(0);
        this.activity = topDuetActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The result of loadingBinding.a() is cast to LottieBinding; any other type throws
        // ClassCastException.
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBinding.a()).lavLoading;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        // The animation is shown before the error layout is hidden, and each view is null-checked
        // first, with its binding path as the message.
        ViewUtils.show(lottieAnimationView);
        ErrorLayout errorLayout = this.activity.getErrorBinding().lytError;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
        ViewUtils.hide(errorLayout);
        return kotlin.Unit.INSTANCE;
    }
}
