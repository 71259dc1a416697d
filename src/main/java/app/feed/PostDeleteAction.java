/*
 * Zero-argument callback that casts the stored object to Post and passes its id to
 * DiaryFeedFragment's presenter showWarning; a stored object that is not a Post throws when the
 * callback runs.
 */
package app.feed;

import app.model2.Post;

public final class PostDeleteAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final DiaryFeedFragment fragment;
    public final Object post;

    public PostDeleteAction(DiaryFeedFragment diaryFeedFragment, Object obj) {
        super(0);
        this.fragment = diaryFeedFragment;
        this.post = obj;
    }

    @Override
    public final kotlin.Unit invoke() {
        this.fragment.getPresenter().showWarning(((Post) this.post).getId());
        return kotlin.Unit.INSTANCE;
    }
}
