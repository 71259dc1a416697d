/*
 * Removes a like from the group presenter's post. It marks the post not liked, lowers its like
 * count by one and calls view.notifyUnliked. The post must already be set on the presenter; if it
 * is null, Kotlin's uninitialized-property exception is thrown before any change.
 */
package presenter.callbacks;

import app.model2.Post;
import com.garrato.karaoke.presenter.impl.GroupPostPresenterImpl;

public final class GroupPostUnlikeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GroupPostPresenterImpl presenter;

    public GroupPostUnlikeAction(GroupPostPresenterImpl presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        Post post = this.presenter.post;
        if (post == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("post");
            throw null;
        }
        post.setLiked(false);
        Post post2 = this.presenter.post;
        if (post2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("post");
            throw null;
        }
        // Each call subtracts exactly one, whatever the current liked flag. For example, 8 becomes
        // 7.
        post2.setNumOfLike(post2.getNumOfLike() + -1);
        this.presenter.getView().notifyUnliked();
        return kotlin.Unit.INSTANCE;
    }
}
