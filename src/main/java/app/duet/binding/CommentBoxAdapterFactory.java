/*
 * Function0 that builds an input animator for a CommentBox. Invoke fetches the box's binding
 * through CommentBox.bindingOf and stops with a NullPointerException if it is null. Otherwise it
 * wraps the binding in a new CommentBox.InputAnimator, so each call yields a new animator.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.CommentBox;

import app.binding.CommentBoxBinding;

public final class CommentBoxAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CommentBox box;

    public CommentBoxAdapterFactory(CommentBox commentBox) {
        super(0);
        this.box = commentBox;
    }

    @Override
    public final Object invoke() {
        CommentBoxBinding binding = CommentBox.bindingOf(this.box);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new CommentBox.InputAnimator(binding);
    }
}
