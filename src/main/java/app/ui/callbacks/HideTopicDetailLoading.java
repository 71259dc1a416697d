/*
 * A function object that hides the topic detail screen's Lottie loading animation when invoked.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.LottieBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.TopicDetailActivity;

public final class HideTopicDetailLoading extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TopicDetailActivity activity;

    public HideTopicDetailLoading(TopicDetailActivity topicDetailActivity) {
        super(0);
        activity = topicDetailActivity;
    }

    @Override
    public final Object invoke() {
        // The binding is read through the activity's loadingBinding holder with getValue() and
        // cast to LottieBinding; a null animation view then fails the check below.
        LottieAnimationView loadingView = ((LottieBinding) activity.loadingBinding.getValue()).lavLoading;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingView, "loadingBinding.lavLoading");
        ViewUtils.hide(loadingView);
        return kotlin.Unit.INSTANCE;
    }
}
