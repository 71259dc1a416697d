package app.ui.binding;

import android.view.View;

import app.binding.CommentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CommentLongClickListener implements View.OnLongClickListener {

    public final CommentBinding commentBinding;

    public CommentLongClickListener(CommentBinding commentBinding) {
        this.commentBinding = commentBinding;
    }

    @Override
    public final boolean onLongClick(View v) {
        CommentBinding commentBinding = this.commentBinding;
        Intrinsics.checkNotNullParameter(commentBinding, "$this_run");
        // Forwards the long press to boundView, then returns true so the press counts as handled
        // here.
        commentBinding.boundView.performLongClick();
        return true;
    }

}
