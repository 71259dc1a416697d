package app.comment.sheet;

import app.binding.OrderCommentBinding;

import com.garrato.karaoke.ui.dialog.bottom.comment.CommentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies an OrderCommentBinding for the given CommentOrder view, calling bind again on each
 * invoke.
 */
public final class CommentOrderBindingProvider extends Lambda<OrderCommentBinding> implements Function0<OrderCommentBinding> {

    public final CommentOrder order;

    public CommentOrderBindingProvider(final CommentOrder order) {
        super(0);
        this.order = order;
    }

    @Override
    public final OrderCommentBinding invoke() {
        return OrderCommentBinding.bind(order);
    }
}
