/*
 * One-argument action whose argument is ignored. When invoked, it sends the value of the adapter's
 * items.copy() and the row position captured at construction to the listener's onPlaylistSent. If
 * rows move before it runs, that position can be stale.
 */
package app.ui.adapter;


public final class ItemIndexAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int position;
    public final DuetInviteAdapter presenter;

    public ItemIndexAction(DuetInviteAdapter duetInviteAdapter, int position) {
        super(1);
        this.presenter = duetInviteAdapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        DuetInviteAdapter duetInviteAdapter = this.presenter;
        DuetInviteAdapter.DuetInviteListener itemBatchEvents = duetInviteAdapter.listener;
        if (itemBatchEvents != null) {
            itemBatchEvents.onPlaylistSent(duetInviteAdapter.items.copy(), this.position);
        }
        return kotlin.Unit.INSTANCE;
    }
}
