/*
 * Bridges the banner reminder item's start and stop callbacks to the notification adapter. On
 * start it resumes the adapter's lifecycle listener, clears the header flag and rebuilds the
 * indices, then redraws everything; on stop it only pauses the listener.
 */
package app.ui.adapter;

import app.callback3.LifecycleA;
import com.garrato.karaoke.ui.adapter.item.BannerRemindNotificationItem;

public final class BannerReminderActions implements BannerRemindNotificationItem.Callback {
    public final NotificationAdapter presenter;

    public BannerReminderActions(NotificationAdapter notificationAdapter) {
        this.presenter = notificationAdapter;
    }

    @Override
    public final void start() {
        LifecycleA listener = this.presenter.listener;
        if (listener != null) {
            listener.onResume();
        }
        // The header flag must be cleared before rebuildIndices so the recomputed indices no
        // longer count the header; the whole list is then redrawn rather than single items.
        NotificationAdapter notificationAdapter = this.presenter;
        notificationAdapter.hasHeader = false;
        notificationAdapter.rebuildIndices();
        this.presenter.notifyDataSetChanged();
    }

    @Override
    public final void stop() {
        LifecycleA listener = this.presenter.listener;
        if (listener != null) {
            listener.onPause();
        }
    }
}
