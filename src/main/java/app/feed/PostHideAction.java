/*
 * Zero-argument callback that casts the stored object to Post and passes its id to
 * GroupFeedFragment's presenter editComment; the cast is only done when the callback is invoked.
 */
package app.feed;

import app.model2.Post;

public final class PostHideAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final GroupFeedFragment fragment;
    public final Object post;

    public PostHideAction(GroupFeedFragment groupFeedFragment, Object obj) {
        super(0);
        this.fragment = groupFeedFragment;
        this.post = obj;
    }

    @Override
    public final kotlin.Unit invoke() {
        this.fragment.getPresenter().editComment(((Post) this.post).getId());
        return kotlin.Unit.INSTANCE;
    }
}
