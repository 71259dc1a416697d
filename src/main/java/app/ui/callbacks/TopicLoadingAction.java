/*
 * Puts the topic screen into its loading state by showing the loading animation and hiding the
 * error layout.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import app.binding.LottieBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.TopicActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

public final class TopicLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TopicActivity activity;

    public TopicLoadingAction(TopicActivity topicActivity) {
        super(0);
        this.activity = topicActivity;
    }

    @Override
    public final Object invoke() {
        // Calling getValue on the lazy delegate creates the loading binding on first use.
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBinding$delegate.getValue()).lavLoading;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewUtils.show(lottieAnimationView);
        ErrorLayout errorLayout = this.activity.getErrorBinding().lytError;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
        // The error layout is hidden so that only the loader is visible during a retry.
        ViewUtils.hide(errorLayout);
        return kotlin.Unit.INSTANCE;
    }
}
