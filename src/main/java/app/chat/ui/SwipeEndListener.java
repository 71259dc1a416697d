package app.chat.ui;

import ri.i_2;

public final class SwipeEndListener implements x0.b_2.c_2 {
    public final SwipeReplyLayout layout;

    public SwipeEndListener(SwipeReplyLayout swipeReplyLayout) {
        this.layout = swipeReplyLayout;
    }

    /**
     * Whether the animation ended or was canceled, the row snaps back to offset zero.
     */
    @Override
    public final void a(boolean canceled) {
        SwipeReplyLayout swipeReplyLayout = this.layout;
        i_2.f(swipeReplyLayout, "this$0");
        swipeReplyLayout.setSwipeOffset(0.0f);
    }
}
