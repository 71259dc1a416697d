/*
 * No-argument callback that hides the loading animation on the group member screen and returns
 * Unit.
 */
package app.ui.callbacks;

import app.binding.LottieBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.GroupMemberActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.view.ViewUtils;

public final class GroupMemberLoadingAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final GroupMemberActivity activity;

    public GroupMemberLoadingAction2(GroupMemberActivity groupMemberActivity) {
        super(0);
        this.activity = groupMemberActivity;
    }

    @Override
    public final Unit invoke() {
        // The animation view comes from the activity's loading binding and is looked up on each
        // call rather than held by this class.
        LottieAnimationView lottieAnimationView = this.activity.getLoadingBinding().lavLoading;
        // A null view throws here, with the binding path as the message, before hide is called.
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewUtils.hide(lottieAnimationView);
        return Unit.INSTANCE;
    }
}
