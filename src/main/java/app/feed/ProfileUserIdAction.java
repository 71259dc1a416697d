/*
 * Zero-argument callback that opens the profile of a group post's owner through
 * GroupFeedFragment's CommentView3 presenter.
 */
package app.feed;

import app.model2.Post;
import app.model2.UserBase;
import app.presenter.CommentView3;

public final class ProfileUserIdAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final GroupFeedFragment fragment;
    public final Object post;

    public ProfileUserIdAction(GroupFeedFragment groupFeedFragment, Object obj) {
        super(0);
        this.fragment = groupFeedFragment;
        this.post = obj;
    }

    @Override
    public final kotlin.Unit invoke() {
        CommentView3 presenter = this.fragment.getPresenter();
        Post.PostOwner owner = ((Post) this.post).getOwner();
        // The id stays null when the post has no owner or the owner has no profile; the check
        // below then throws, so openProfile is only called with an id.
        String str = null;
        UserBase profile;
        if (owner != null) {
            profile = owner.getProfile();
            if (profile != null) {
                str = profile.getUserId();
            }
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        presenter.openProfile(str);
        return kotlin.Unit.INSTANCE;
    }
}
