/*
 * Click lambda that asks GroupPostAdapter2's listener to show options for one post, passing the
 * post's ID.
 */
package app.ui.adapter;

import android.view.View;

import app.model2.Post;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostIdClickHandler extends Lambda implements Function1 {
    public final GroupPostAdapter2 adapter;
    public final Post post;

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // The listener is read at click time; with none set the click does nothing.
        GroupPostAdapter2.Callbacks listener = this.adapter.listener;
        if (listener != null) {
            // Only the ID is passed, read from the post captured at construction.
            listener.showPostOptions(this.post.getId());
        }
        return Unit.INSTANCE;
    }

    public PostIdClickHandler(Post post, GroupPostAdapter2 adapter) {
        super(1);
        this.adapter = adapter;
        this.post = post;
    }
}
