/*
 * A function object with no arguments that holds a layout and, each time invoke is called, returns
 * the result of binding CommentBottomSheetBinding to that layout; super(0) declares the arity.
 */
package app.comment.sheet;

import com.garrato.karaoke.ui.dialog.bottom.comment.CommentBottomSheetLayout;

import app.binding.CommentBottomSheetBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CommentSheetBindingProvider extends Lambda implements Function0 {
    public final CommentBottomSheetLayout layout;

    public CommentSheetBindingProvider(CommentBottomSheetLayout layout) {
        super(0);
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        return CommentBottomSheetBinding.bind(layout);
    }
}
