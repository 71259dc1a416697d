/*
 * Puts the group chat into its loading state by showing the Lottie loading animation and hiding
 * the error layout. After it runs, the two are never visible together.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.GroupChatActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

import app.binding.LottieBinding;
import app.ui.view.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupChatLoadingState extends Lambda implements Function0 {
    public final GroupChatActivity activity;

    public GroupChatLoadingState(GroupChatActivity groupChatActivity) {
        super(0);
        this.activity = groupChatActivity;
    }

    @Override
    public final Object invoke() {
        // The loading binding is the activity's lazily bound inputBinding.
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.inputBinding.getValue()).lavLoading;
        // A null animation view throws here before any view is changed.
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewUtils.show(lottieAnimationView);
        // The error layout comes from a separate binding, obtained through getErrorBinding rather
        // than from inputBinding. Its own null check throws if lytError is missing, after the
        // animation has already been shown.
        ErrorLayout errorLayout = this.activity.getErrorBinding().lytError;
        Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
        ViewUtils.hide(errorLayout);
        return Unit.INSTANCE;
    }
}
