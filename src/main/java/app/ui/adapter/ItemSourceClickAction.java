/*
 * One-argument action that ignores its argument and reports the stored Post to the adapter's
 * onPostClick with false and "unknown". It does nothing while actions is null.
 */
package app.ui.adapter;

import app.model2.Post;

public final class ItemSourceClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GroupPostAdapter presenter;
    public final Post profile;

    public ItemSourceClickAction(GroupPostAdapter groupPostAdapter, Post group) {
        super(1);
        this.presenter = groupPostAdapter;
        this.profile = group;
    }

    @Override
    public final Object invoke(Object obj) {
        GroupPostAdapter.PostActions tripleEvent = this.presenter.actions;
        if (tripleEvent != null) {
            tripleEvent.onPostClick(this.profile, false, "unknown");
        }
        return kotlin.Unit.INSTANCE;
    }
}
