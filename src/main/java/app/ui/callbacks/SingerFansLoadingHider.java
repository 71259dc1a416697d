/*
 * Hides the Lottie loading animation on the singer fans screen, which is reached through the
 * nested loading binding.
 */
package app.ui.callbacks;

import app.binding.ActivitySingerFansBinding;
import app.ui.view.ViewExtensions;
import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.SingerFansActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingerFansLoadingHider extends Lambda implements Function0 {
    public final SingerFansActivity activity;

    public SingerFansLoadingHider(SingerFansActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        LottieAnimationView lavLoading = ((ActivitySingerFansBinding) activity.getBinding3()).loading.lavLoading;
        // A null animation view throws a NullPointerException that names
        // binding.loading.lavLoading, instead of skipping the hide without notice.
        Intrinsics.checkNotNullExpressionValue(lavLoading, "binding.loading.lavLoading");
        ViewExtensions.hide(lavLoading);
        return Unit.INSTANCE;
    }
}
