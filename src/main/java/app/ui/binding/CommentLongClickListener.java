/*
 * Redirects a long click on the attached view to the binding's vieBound view and returns true,
 * marking the first long click as consumed.
 */
package app.ui.binding;

import android.view.View;

import app.binding.CommentItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CommentLongClickListener implements View.OnLongClickListener {

    public final CommentItemBinding commentBinding;

    public CommentLongClickListener(CommentItemBinding commentBinding) {
        this.commentBinding = commentBinding;
    }

    @Override
    public final boolean onLongClick(View v) {
        CommentItemBinding commentBinding = this.commentBinding;
        // Throws before any view is touched if the binding was null.
        Intrinsics.checkNotNullParameter(commentBinding, "$this_run");
        commentBinding.vieBound.performLongClick();
        return true;
    }

}
