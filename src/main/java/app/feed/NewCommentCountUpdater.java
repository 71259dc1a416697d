/*
 * Kotlin one-argument function that adds a fixed delta to a Post's comment count, for example a
 * delta of -1 turning 5 into 4. actionName is set once in the constructor to the literal compared
 * below, so every invocation applies the delta.
 */
package app.feed;

import app.model2.Post;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
        // A non-Post argument fails this cast with ClassCastException.
        Post post = (Post) obj;
        Intrinsics.checkNotNullParameter(post, "post");
        if (Intrinsics.areEqual(this.actionName, "actNewComment")) {
            post.setNumOfComment(post.getNumOfComment() + this.delta);
        }
        return Unit.INSTANCE;
    }
}
