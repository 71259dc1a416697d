/*
 * No-argument callback that puts the singer fans screen into its loading state: the loading
 * animation is shown and the error layout is hidden.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.SingerFansActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

import app.binding.ActivitySingerFansBinding;
import app.ui.view.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SingerFansLoadingToggle extends Lambda implements Function0 {
    public final SingerFansActivity activity;

    public SingerFansLoadingToggle(SingerFansActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Both views come from nested included bindings, loading and error, inside the same
        // activity binding.
        LottieAnimationView lavLoading = ((ActivitySingerFansBinding) this.activity.getBinding3()).loading.lavLoading;
        Intrinsics.checkNotNullExpressionValue(lavLoading, "binding.loading.lavLoading");
        ViewUtils.show(lavLoading);
        // Hiding the error layout keeps an earlier error from showing over the loading animation.
        ErrorLayout lytError = ((ActivitySingerFansBinding) this.activity.getBinding3()).error.lytError;
        Intrinsics.checkNotNullExpressionValue(lytError, "binding.error.lytError");
        ViewUtils.hide(lytError);
        return Unit.INSTANCE;
    }
}
