/*
 * Watches scroll-state changes on the group chat list and asks the chat adapter for more content
 * when a drag ends at the edge. It seeds the previous state from the recycler at construction and
 * compares each new state against it.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.GroupChatAdapter;

import com.garrato.karaoke.ui.activity.GroupChatActivity;
import com.garrato.karaoke.ui.widget.layout.GroupChatRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GroupChatScrollListener2 implements OverScrollableRecyclerView.ScrollCallback {

    public final GroupChatActivity activity;
    /**
     * The last scroll state seen. It is updated after every callback, whether or not loading was
     * triggered.
     */
    public int scrollState;

    public GroupChatScrollListener2(GroupChatRecyclerView recycler, GroupChatActivity activity) {
        this.activity = activity;
        this.scrollState = recycler.getScrollState();
    }

    @Override
    public final void onScroll(int newState, float edgeNear) {
        // Only a change from dragging to idle with an edge value of 1.0 or more fires. Dragging
        // then idle at 1.0 calls onNearEnd. Settling then idle, or dragging then idle at 0.8, does
        // not.
        if(scrollState == RecyclerView.SCROLL_STATE_DRAGGING && newState == RecyclerView.SCROLL_STATE_IDLE && edgeNear >= 1.0f) {
            GroupChatAdapter chatAdapter = this.activity.chatAdapter;
            if(chatAdapter == null)
                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
            chatAdapter.onNearEnd();
        }
        this.scrollState = newState;
    }
}
