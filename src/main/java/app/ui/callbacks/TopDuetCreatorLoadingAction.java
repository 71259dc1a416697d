/*
 * Puts the top duet creator screen into its loading state by showing the loading animation and
 * hiding the error layout.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import app.binding.LottieBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.TopDuetCreatorActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

public final class TopDuetCreatorLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TopDuetCreatorActivity activity;

    public TopDuetCreatorLoadingAction(TopDuetCreatorActivity topDuetCreatorActivity) {
        super(0);
        this.activity = topDuetCreatorActivity;
    }

    @Override
    public final Object invoke() {
        // Each non-null check throws with the binding's path as message if the view is missing.
        LottieAnimationView lottieAnimationView = this.activity.getLoadingBinding().lavLoading;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        // The animation is shown and the error layout hidden in the same call, so after this runs
        // the two are never visible together.
        ViewUtils.show(lottieAnimationView);
        ErrorLayout errorLayout = this.activity.getErrorBinding().lytError;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
        ViewUtils.hide(errorLayout);
        return kotlin.Unit.INSTANCE;
    }
}
