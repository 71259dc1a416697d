/*
 * Passes each frame value of a SwipeReplyLayout's spring animation into setSwipeOffset, so the
 * children are redrawn at the animated offset on every frame.
 */
package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeMoveListener implements androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationUpdateListener {
    public final SwipeReplyLayout layout;

    public SwipeMoveListener(SwipeReplyLayout swipeReplyLayout) {
        this.layout = swipeReplyLayout;
    }

    @Override
    public final void onAnimationUpdate(androidx.dynamicanimation.animation.DynamicAnimation animation, float f, float velocity) {
        SwipeReplyLayout swipeReplyLayout = this.layout;
        Intrinsics.checkNotNullParameter(swipeReplyLayout, "this$0");
        swipeReplyLayout.setSwipeOffset(f);
    }
}
