package app.chat.ui;

import ri.i_2;

public final class SwipeMoveListener implements x0.b_2.d_2 {
    public final SwipeReplyLayout layout;

    public SwipeMoveListener(SwipeReplyLayout swipeReplyLayout) {
        this.layout = swipeReplyLayout;
    }

    /**
     * Each animation frame's value becomes the row's swipe offset, which also redraws it.
     */
    @Override
    public final void a(float f) {
        SwipeReplyLayout swipeReplyLayout = this.layout;
        i_2.f(swipeReplyLayout, "this$0");
        swipeReplyLayout.setSwipeOffset(f);
    }
}
