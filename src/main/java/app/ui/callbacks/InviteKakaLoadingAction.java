/*
 * Callback that puts InviteKAKAFriendActivity into its loading state: the Lottie loading animation
 * is shown and the error layout is hidden, so of these two views only the animation is visible
 * afterwards.
 */
package app.ui.callbacks;

import app.binding.LottieBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.InviteKAKAFriendActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import app.ui.view.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InviteKakaLoadingAction extends Lambda<Unit> implements Function0<Unit> {
    public final InviteKAKAFriendActivity activity;

    @Override
    public final Unit invoke() {
        LottieAnimationView lottieAnimationView = this.activity.getLoadingBinding().lavLoading;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewUtils.show(lottieAnimationView);
        ErrorLayout errorLayout = this.activity.getErrorBinding().lytError;
        Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
        // Hiding the error layout means an error left over from an earlier load is not shown
        // alongside the animation.
        ViewUtils.hide(errorLayout);
        return Unit.INSTANCE;
    }

    public InviteKakaLoadingAction(InviteKAKAFriendActivity inviteKAKAFriendActivity) {
        super(0);
        this.activity = inviteKAKAFriendActivity;
    }
}
