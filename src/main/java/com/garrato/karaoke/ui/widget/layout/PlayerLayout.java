/*
 * Binds the player's comment box and record list after inflation, and while the comment box has
 * height, routes a record-list scroll-state change or a release above the box to the box's
 * focusCommentInput.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlayerBinding;
import app.binding.CommentBoxBinding;
import app.binding.PlaylistPopupBinding;

public final class PlayerLayout extends FrameLayout {

    /**
     * Set in onFinishInflate; the touch check and the scroll listener both read it, so they depend
     * on inflation having finished.
     */
    public CommentBoxBinding commentBoxBinding;

    public PlayerLayout(Context context, AttributeSet set) {
        super(context, set, 0);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        PlayerBinding bind = PlayerBinding.bind(this);
        this.commentBoxBinding = CommentBoxBinding.bind(bind.commentBox.root);
        PlaylistPopupBinding.bind(bind.swipeBox.rootView).lstRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Close the comment box as soon as the record list is touched.
                CommentBoxBinding commentBoxBinding = PlayerLayout.this.commentBoxBinding;
                if (commentBoxBinding.box.getCommentHeight() > 0) {
                    PlayerLayout.this.commentBoxBinding.box.focusCommentInput();
                }
            }
        });
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 1 is ACTION_UP, so only the release of a gesture is checked, and only while the
        // box has height.
        if (this.commentBoxBinding.box.getCommentHeight() > 0 && motionEvent.getActionMasked() == 1) {
            float y = motionEvent.getY();
            // A tap above the open comment box closes it and is consumed.
            if (y < this.commentBoxBinding.box.getTop()) {
                this.commentBoxBinding.box.focusCommentInput();
                // Returning true intercepts the gesture, so children receive a cancel instead of
                // the release.
                return true;
            }
        }
        return false;
    }

    public interface CommentBoxListener {
        void collapse();

        void onSlide(float slideOffset);
    }
}
