/*
 * Hides the Lottie loading animation on the topic screen. The binding is fetched through the
 * activity's loadingBinding$delegate on each call and cast to LottieBinding.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.TopicActivity;

import app.ui.view.ViewUtils;
import kotlin.Unit;
import app.binding.LottieBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopicLoadingAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final TopicActivity activity;

    public TopicLoadingAction2(TopicActivity topicActivity) {
        super(0);
        this.activity = topicActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // getValue() is cast to LottieBinding; a different binding type in the delegate would
        // throw ClassCastException.
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBinding$delegate.getValue()).lavLoading;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewUtils.hide(lottieAnimationView);
    }
}
