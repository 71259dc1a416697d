/*
 * No-argument callback that hides the loading animation on the friend invitation screen through
 * ViewUtils.hide and returns Unit.
 */
package app.ui.callbacks;

import app.binding.LottieBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.InviteKAKAFriendActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.view.ViewUtils;

public final class InviteFriendLoadingAction extends Lambda implements Function0 {
    public final InviteKAKAFriendActivity activity;

    public InviteFriendLoadingAction(InviteKAKAFriendActivity inviteKAKAFriendActivity) {
        super(0);
        this.activity = inviteKAKAFriendActivity;
    }

    @Override
    public final Object invoke() {
        // The view is fetched at call time rather than stored, so it follows whatever loading
        // binding the activity holds at that moment.
        LottieAnimationView lottieAnimationView = this.activity.getLoadingBinding().lavLoading;
        // A null view fails here, with the binding path as the message, and nothing is hidden.
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewUtils.hide(lottieAnimationView);
        return Unit.INSTANCE;
    }
}
