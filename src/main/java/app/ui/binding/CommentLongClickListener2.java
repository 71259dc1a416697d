/*
 * Forwards a long click on whatever view this listener is set on into a long click on the
 * binding's vieBound view, and always returns true so the event counts as consumed.
 */
package app.ui.binding;

import android.view.View;

import app.binding.CommentItemBinding;

import com.garrato.karaoke.ui.adapter.item.CommentItem;

public final class CommentLongClickListener2 implements View.OnLongClickListener {

    public final CommentItemBinding binding;

    public CommentLongClickListener2(CommentItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onLongClick(View view) {
        CommentItemBinding binding = this.binding;
        binding.vieBound.performLongClick();
        return true;
    }
}
