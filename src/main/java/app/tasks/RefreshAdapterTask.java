/*
 * Runnable whose work depends on kind: any kind other than 0 clears a notification fragment's
 * pending-scroll flag and redraws the list held in extra. For those kinds, target must be a
 * NotificationFragment2 and extra a RecyclerView.
 */
package app.tasks;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import app.feed.NotificationFragment2;

public final class RefreshAdapterTask implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final Object target;
    public final Object extra;

    public RefreshAdapterTask(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CursorSource) this.target).getClass();
                Collections.emptyList();
                throw null;
            default:
                NotificationFragment2 notificationFragment2 = (NotificationFragment2) this.target;
                RecyclerView recyclerView = (RecyclerView) this.extra;
                int initialValue = NotificationFragment2.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationFragment2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "$this_with");
                // Cleared before the adapter check, so the flag resets even when the list has no
                // adapter.
                notificationFragment2.scrollPending = false;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // A list with no adapter attached has nothing to redraw.
                if (adapter == null) {
                    return;
                }
                // Rebinds every visible row rather than computing item-level changes.
                adapter.notifyDataSetChanged();
                return;
        }
    }
}
