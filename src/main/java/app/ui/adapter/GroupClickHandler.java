/*
 * Ignores its argument and asks the group post adapter's listener to show options for the captured
 * post, identified by its id. getId is called with no check, so the post must be non-null; Unit is
 * returned.
 */
package app.ui.adapter;

import app.model2.Post;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupClickHandler extends Lambda implements Function1 {
    public final Post group;
    public final GroupPostAdapter2 presenter;

    public GroupClickHandler(Post post, GroupPostAdapter2 groupPostAdapter2) {
        super(1);
        this.presenter = groupPostAdapter2;
        this.group = post;
    }

    @Override
    public final Object invoke(Object obj) {
        GroupPostAdapter2.Callbacks listener = this.presenter.listener;
        if (listener != null) {
            listener.showPostOptions(this.group.getId());
        }
        return Unit.INSTANCE;
    }
}
