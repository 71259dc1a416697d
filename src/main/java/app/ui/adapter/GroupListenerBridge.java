/*
 * Adapts GroupListAdapter's click events to GroupPostAdapter2's callbacks. A group click opens
 * that group, and the "more" row opens the group list. The presenter's listener is read on each
 * event, so a missing listener makes the event a no-op.
 */
package app.ui.adapter;


public final class GroupListenerBridge implements GroupListAdapter.GroupListener {
    public GroupListenerBridge(GroupPostAdapter2 presenter) { this.presenter = presenter; }

    public final GroupPostAdapter2 presenter;

    @Override
    public final void onTextPut(String groupId) {
        GroupPostAdapter2.Callbacks textEvents = presenter.listener;
        if (textEvents != null) textEvents.openGroup(groupId);
    }

    @Override
    public final void onTextGrow() {
        GroupPostAdapter2.Callbacks textEvents = presenter.listener;
        if (textEvents != null) textEvents.openGroups();
    }
}
