/*
 * Hides the group chat's Lottie loading animation. The view comes from the activity's
 * inputBinding, read through getValue and cast to a loading binding. Unlike GroupChatLoadingState,
 * this leaves the error layout as it is.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.GroupChatActivity;

import app.binding.LottieBinding;
import app.ui.view.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupChatHideLoading extends Lambda implements Function0 {
    public final GroupChatActivity activity;

    public GroupChatHideLoading(GroupChatActivity groupChatActivity) {
        super(0);
        this.activity = groupChatActivity;
    }

    @Override
    public final Object invoke() {
        // The cast assumes inputBinding holds a LottieBinding, and the null check below throws if
        // lavLoading is missing.
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.inputBinding.getValue()).lavLoading;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewUtils.hide(lottieAnimationView);
        return Unit.INSTANCE;
    }
}
