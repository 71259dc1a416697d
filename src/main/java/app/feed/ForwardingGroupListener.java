/*
 * Group-list listener that passes each text event on to whatever TextEvents listener the
 * NotificationAdapter holds when the event arrives.
 */
package app.feed;

import app.callback3.TextEvents;
import app.ui.adapter.GroupListAdapter;

public final class ForwardingGroupListener implements GroupListAdapter.GroupListener {
    public final NotificationSection.NotificationAdapter adapter;

    public ForwardingGroupListener(NotificationSection.NotificationAdapter notificationAdapter) {
        this.adapter = notificationAdapter;
    }

    @Override
    public final void onTextPut(String str) {
        // A null groupId throws here before anything is forwarded.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "groupId");
        // The adapter's listener is read on every call, so one set later is still reached; when
        // none is set, the event is dropped.
        TextEvents listener = this.adapter.listener;
        if (listener != null) {
            listener.onTextPut(str);
        }
    }

    @Override
    public final void onTextGrow() {
        TextEvents listener = this.adapter.listener;
        if (listener != null) {
            listener.onTextGrow();
        }
    }
}
