/*
 * Click lambda that opens the post's group through GroupPostAdapter2's callbacks, doing nothing
 * when the post has no group ID or no listener is set.
 */
package app.ui.adapter;

import android.view.View;

import app.model2.Post;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupClickHandler2 extends Lambda implements Function1 {
    public final Post post;
    public final GroupPostAdapter2 adapter;

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        String groupId = this.post.getGroupId();
        // Posts without a group ID are skipped, so openGroup always receives a non-null ID.
        if (groupId != null) {
            GroupPostAdapter2 adapter = this.adapter;
            // Read at click time, so changing the adapter's listener after binding still takes
            // effect.
            GroupPostAdapter2.Callbacks listener = adapter.listener;
            if (listener != null) {
                listener.openGroup(groupId);
            }
        }
        return Unit.INSTANCE;
    }

    public GroupClickHandler2(Post post, GroupPostAdapter2 adapter) {
        super(1);
        this.post = post;
        this.adapter = adapter;
    }
}
