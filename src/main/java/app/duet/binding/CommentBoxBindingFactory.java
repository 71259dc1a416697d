/*
 * Function0 that binds a CommentBox on demand. Each invoke passes the box fixed at construction to
 * CommentBoxBinding.bind; the result is not cached.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.CommentBox;

import app.binding.CommentBoxBinding;

public final class CommentBoxBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CommentBox box;

    public CommentBoxBindingFactory(CommentBox commentBox) {
        super(0);
        this.box = commentBox;
    }

    @Override
    public final Object invoke() {
        return CommentBoxBinding.bind(this.box);
    }
}
