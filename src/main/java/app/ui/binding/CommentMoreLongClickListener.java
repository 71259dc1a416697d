package app.ui.binding;

import android.view.View;

import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;

import app.binding.CommentBinding;
import app.ui.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a long press on the comment into a click on btnMore.
 */
public final class CommentMoreLongClickListener implements View.OnLongClickListener {

    public final CommentBinding commentBinding;

    public CommentMoreLongClickListener(CommentBinding commentBinding) {
        this.commentBinding = commentBinding;
    }

    @Override
    public final boolean onLongClick(View v) {
    	CommentBinding $this$run = commentBinding;
        Intrinsics.checkNotNullParameter($this$run, "$this_run");
        ZoomableImageView btnMore = $this$run.btnMore;
        Intrinsics.checkNotNullExpressionValue(btnMore, "btnMore");
        // The click is forwarded only when btnMore passes isViewVisible; either way true is
        // returned, consuming the long press.
        if (ViewUtils.isViewVisible(btnMore)) {
            $this$run.btnMore.performClick();
        }
        return true;
    }

}
