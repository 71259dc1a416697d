package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout;

public final class DuetCardDismissCallback implements androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener {
    public final DiscoverDuetCardLayout layout;
    public final kotlin.jvm.functions.Function0 outAction;

    public DuetCardDismissCallback(kotlin.jvm.functions.Function0 outAction, DiscoverDuetCardLayout discoverDuetCardLayout) {
        this.outAction = outAction;
        this.layout = discoverDuetCardLayout;
    }

    @Override
    public final void onAnimationEnd(androidx.dynamicanimation.animation.DynamicAnimation animation, boolean z, float value, float velocity) {
        kotlin.jvm.functions.Function0 action = this.outAction;
        DiscoverDuetCardLayout discoverDuetCardLayout = this.layout;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$outAction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discoverDuetCardLayout, "this$0");
        // On true nothing happens. On false the out action runs; it removes the top card itself,
        // once the host lets it run.
        if (!z) {
            action.invoke();
        }
    }
}
