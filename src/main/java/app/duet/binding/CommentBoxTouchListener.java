/*
 * Touch listener for the comment box that stops ancestors from taking over gestures on a focused
 * comment field.
 */
package app.duet.binding;

import android.view.MotionEvent;
import android.view.View;

import com.garrato.karaoke.ui.widget.layout.CommentBox;

import app.binding.CommentBoxBinding;

public final class CommentBoxTouchListener implements View.OnTouchListener {
    public final CommentBoxBinding binding;

    public CommentBoxTouchListener(CommentBoxBinding commentBoxBinding) {
        this.binding = commentBoxBinding;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean handled;
        CommentBoxBinding this_run = this.binding;
        int i = CommentBox.INITIAL_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_run, "$this_run");
        // While the comment field has focus the parent may not intercept touches; scroll events (8) are consumed.
        if (this_run.edtComment.hasFocus()) {
            // While the field is focused, every event first blocks parent interception. A
            // non-scroll event then returns false, which leaves the block in place and lets the
            // view handle the touch itself.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getActionMasked() == 8) {
                // A scroll event lifts the block again before it is reported as handled.
                v.getParent().requestDisallowInterceptTouchEvent(false);
                handled = true;
                return handled;
            }
        }
        // Without focus, parent interception is left as it was and the event goes on to the view.
        handled = false;
        return handled;
    }
}
