/*
 * Switches the topic detail screen to its loading state: the loading animation is shown and the
 * error layout hidden.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import app.binding.LottieBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.TopicDetailActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

public final class TopicDetailLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TopicDetailActivity activity;

    public TopicDetailLoadingAction(TopicDetailActivity topicDetailActivity) {
        super(0);
        this.activity = topicDetailActivity;
    }

    @Override
    public final Object invoke() {
        // The loading binding sits in a holder resolved through getValue() and cast to the
        // animation binding.
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBinding.getValue()).lavLoading;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewUtils.show(lottieAnimationView);
        // The error layout is taken from the refresh binding.
        ErrorLayout errorLayout = this.activity.getRefreshBinding().lytError;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
        ViewUtils.hide(errorLayout);
        // Invoking it again simply repeats the same show and hide.
        return kotlin.Unit.INSTANCE;
    }
}
