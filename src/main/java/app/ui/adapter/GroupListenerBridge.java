package app.ui.adapter;

import app.callback3.TextEvents;

/**
 * Forwards group-list events to the presenter's listener. The listener is read on each call, so
 * one set later still receives events. Events are dropped while it is null.
 */
public final class GroupListenerBridge implements GroupListAdapter.GroupListener {
    public GroupListenerBridge(GroupPostAdapter2 presenter) { this.presenter = presenter; }

    public final GroupPostAdapter2 presenter;

    @Override
    public final void onTextPut(String groupId) {
        TextEvents textEvents = presenter.listener;
        if (textEvents != null) textEvents.onTextPut(groupId);
    }

    @Override
    public final void onTextGrow() {
        TextEvents textEvents = presenter.listener;
        if (textEvents != null) textEvents.onTextGrow();
    }
}
