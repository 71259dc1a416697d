/*
 * Wraps a CommentThreadBottomSheetLayout as a zero-argument function that returns a
 * CommentThreadBinding for it. Each invoke calls bind again, so nothing is cached between calls.
 */
package app.comment.sheet;

import com.garrato.karaoke.ui.dialog.bottom.comment.CommentThreadBottomSheetLayout;

import app.binding.CommentThreadBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommentThreadBindingProvider extends Lambda<CommentThreadBinding> implements Function0<CommentThreadBinding> {

    public final CommentThreadBottomSheetLayout layout;

    public CommentThreadBindingProvider(final CommentThreadBottomSheetLayout layout) {
        super(0);
        this.layout = layout;
    }

    @Override
    public final CommentThreadBinding invoke() {
        return CommentThreadBinding.bind(layout);
    }
}
