/*
 * One-argument callback applied to a Post: it raises the post's comment count by a stored delta,
 * then passes the stored post id to the group feed adapter's removePost.
 */
package app.feed;

import app.model2.Post;
import app.ui.adapter.GroupPostAdapter;

public final class CommentCountUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String action;
    public final int countDelta;
    public final GroupFeedFragment fragment;
    public final String postId;

    public CommentCountUpdater(int i, GroupFeedFragment groupFeedFragment, String str) {
        super(1);
        // The action is fixed here, so the check in invoke always passes for this class.
        this.action = "actNewComment";
        this.countDelta = i;
        this.fragment = groupFeedFragment;
        this.postId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Post post = (Post) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(post, "post");
        // Adds the new comments to the post's count and refreshes its row
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.action, "actNewComment")) {
            // Example: 7 comments and a delta of 2 give 9; a negative delta lowers the count.
            post.setNumOfComment(post.getNumOfComment() + this.countDelta);
            GroupPostAdapter groupPostAdapter = this.fragment.adapter;
            if (groupPostAdapter != null) {
                groupPostAdapter.removePost(this.postId);
            } else {
                // adapter is a late-initialized field; if it was never set, this throws instead of
                // skipping the update.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
