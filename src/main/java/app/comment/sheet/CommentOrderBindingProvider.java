package app.comment.sheet;

import app.binding.CommentOrderBinding;

import com.garrato.karaoke.ui.dialog.bottom.comment.CommentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies an CommentOrderBinding for the given CommentOrder view, calling bind again on each
 * invoke.
 */
public final class CommentOrderBindingProvider extends Lambda<CommentOrderBinding> implements Function0<CommentOrderBinding> {

    public final CommentOrder order;

    public CommentOrderBindingProvider(final CommentOrder order) {
        super(0);
        this.order = order;
    }

    @Override
    public final CommentOrderBinding invoke() {
        return CommentOrderBinding.bind(order);
    }
}
