package app.feed;

import app.model2.Post;
import app.kotlin.Unit;
import qi.Function1;
import ri.Intrinsics;
import ri.Lambda;

/**
 * Adds delta to a post's comment count. A negative delta lowers it, and the result is not clamped,
 * so it can drop below zero.
 */
public final class NewCommentCountUpdater extends Lambda implements Function1 {
    public final String actionName;
    public final int delta;

    public NewCommentCountUpdater(int i2) {
        super(1);
        this.actionName = "actNewComment";
        this.delta = i2;
    }

    @Override
    public Object invoke(Object obj) {
        Post post = (Post) obj;
        Intrinsics.f(post, "post");
        // actionName is always set to "actNewComment", so this check always passes.
        if (Intrinsics.a(this.actionName, "actNewComment")) {
            post.setNumOfComment(post.getNumOfComment() + this.delta);
        }
        return Unit.a;
    }
}
