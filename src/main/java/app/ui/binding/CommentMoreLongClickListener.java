/*
 * Turns a long click on the attached view into a click on the binding's btnMore, but only while
 * ViewUtils.isViewVisible reports btnMore as visible.
 */
package app.ui.binding;

import android.view.View;

import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;

import app.binding.CommentItemBinding;
import app.ui.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CommentMoreLongClickListener implements View.OnLongClickListener {

    public final CommentItemBinding commentBinding;

    public CommentMoreLongClickListener(CommentItemBinding commentBinding) {
        this.commentBinding = commentBinding;
    }

    @Override
    public final boolean onLongClick(View v) {
    	CommentItemBinding $this$run = commentBinding;
        Intrinsics.checkNotNullParameter($this$run, "$this_run");
        ZoomableImageView btnMore = $this$run.btnMore;
        // A null btnMore throws here rather than reaching the visibility check.
        Intrinsics.checkNotNullExpressionValue(btnMore, "btnMore");
        if (ViewUtils.isViewVisible(btnMore)) {
            $this$run.btnMore.performClick();
        }
        // True is returned even when btnMore is hidden, so the long click is still consumed.
        return true;
    }

}
