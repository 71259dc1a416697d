/*
 * Release listener for the over-scrollable chat list. When the user lets go, it asks the chat
 * adapter for the id of the last message from another user. It passes that id to the activity
 * presenter's showSnack.
 */
package app.ui.callbacks;

import app.presenter.OrderView;
import app.ui.adapter.GroupChatAdapter;
import com.garrato.karaoke.ui.activity.GroupChatActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class GroupChatRefreshAction implements OverScrollableRecyclerView.ReleaseListener {
    public final GroupChatActivity activity;

    public GroupChatRefreshAction(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRelease() {
        OrderView presenter = activity.getPresenter();
        GroupChatAdapter groupChatAdapter = activity.chatAdapter;
        // chatAdapter is assigned after construction. A release before that throws an
        // uninitialized-property exception naming chatAdapter, not a bare NullPointerException.
        if (groupChatAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
            throw null;
        }
        presenter.showSnack(groupChatAdapter.findLastOtherUserMessageId());
    }
}
