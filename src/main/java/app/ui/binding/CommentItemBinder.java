package app.ui.binding;

import app.binding.CommentItemBinding;

import com.garrato.karaoke.ui.adapter.item.CommentItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Defers building the comment binding until invoked; each call asks CommentItemBinding.bind for
 * the item's binding.
 */
public final class CommentItemBinder extends Lambda implements Function0 {
    public final CommentItem item;

    public CommentItemBinder(CommentItem item) {
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        return CommentItemBinding.bind(this.item);
    }
}
