package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.CommentBox;

import app.binding.CommentBoxBinding;

/**
 * Binds the comment box's views on each call of a(). Nothing is cached.
 */
public final class CommentBoxBindingFactory extends kotlin.jvm.internal.Lambda implements qi.a_2 {
    public final CommentBox box;

    public CommentBoxBindingFactory(CommentBox commentBox) {
        super(0);
        this.box = commentBox;
    }

    @Override
    public final Object a() {
        return CommentBoxBinding.bind(this.box);
    }
}
