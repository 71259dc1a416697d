/*
 * When a SwipeReplyLayout's spring animation ends, resets its offset to zero whether the animation
 * finished or was canceled, so the children rest at their untranslated position.
 */
package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeEndListener implements androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener {
    public final SwipeReplyLayout layout;

    public SwipeEndListener(SwipeReplyLayout swipeReplyLayout) {
        this.layout = swipeReplyLayout;
    }

    @Override
    public final void onAnimationEnd(androidx.dynamicanimation.animation.DynamicAnimation animation, boolean canceled, float value, float velocity) {
        SwipeReplyLayout swipeReplyLayout = this.layout;
        Intrinsics.checkNotNullParameter(swipeReplyLayout, "this$0");
        swipeReplyLayout.setSwipeOffset(0.0f);
    }
}
