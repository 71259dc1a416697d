/*
 * Ignores its argument and opens the group the captured post belongs to through the group post
 * adapter's listener. A post with no group id, or an adapter with no listener, makes the call a
 * no-op, and Unit is returned either way.
 */
package app.ui.adapter;

import app.model2.Post;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupOpenHandler extends Lambda implements Function1 {
    public final Post group;
    public final GroupPostAdapter2 presenter;

    public GroupOpenHandler(Post post, GroupPostAdapter2 groupPostAdapter2) {
        super(1);
        this.group = post;
        this.presenter = groupPostAdapter2;
    }

    @Override
    public final Object invoke(Object obj) {
        String groupId = this.group.getGroupId();
        if (groupId != null) {
            GroupPostAdapter2.Callbacks listener = this.presenter.listener;
            if (listener != null) {
                listener.openGroup(groupId);
            }
        }
        return Unit.INSTANCE;
    }
}
