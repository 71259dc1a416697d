/*
 * Ends a card's exit animation. When the animation finished without being canceled and the flag is
 * false, it runs the given out action and then drops the top card from the layout.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout;

public final class DuetCardConfirmCallback implements androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener {
    public final boolean flag;
    public final DiscoverDuetCardLayout layout;
    public final kotlin.jvm.functions.Function0 outAction;

    public DuetCardConfirmCallback(boolean z, kotlin.jvm.functions.Function0 outAction, DiscoverDuetCardLayout discoverDuetCardLayout) {
        this.flag = z;
        this.outAction = outAction;
        this.layout = discoverDuetCardLayout;
    }

    @Override
    public final void onAnimationEnd(androidx.dynamicanimation.animation.DynamicAnimation animation, boolean z, float value, float velocity) {
        boolean flag = this.flag;
        kotlin.jvm.functions.Function0 action = this.outAction;
        DiscoverDuetCardLayout discoverDuetCardLayout = this.layout;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$outAction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discoverDuetCardLayout, "this$0");
        if (!z && !flag) {
            // The action runs before the card is removed.
            action.invoke();
            discoverDuetCardLayout.removeTopCard();
        }
    }
}
