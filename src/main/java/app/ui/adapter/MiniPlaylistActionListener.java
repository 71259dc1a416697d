/*
 * Forwards a mini playlist item's clicks and play-state changes to the mini playlist adapter's
 * listener; nothing happens while the listener is null.
 */
package app.ui.adapter;

import com.garrato.karaoke.ui.adapter.item.MiniPlaylistItem;

public final class MiniPlaylistActionListener implements MiniPlaylistItem.Callback {
    public final MiniPlaylistAdapter.MiniPlaylistHolder itemHolder;
    public final MiniPlaylistAdapter presenter;

    public MiniPlaylistActionListener(MiniPlaylistAdapter.MiniPlaylistHolder itemHolder, MiniPlaylistAdapter presenter) {
        this.itemHolder = itemHolder;
        this.presenter = presenter;
    }

    @Override
    public final void onItemClicked() {
        // Clicks on a holder with a negative position, such as one being removed, are dropped;
        // otherwise the current position, for example 3, goes to onSelect.
        Integer valueOf = Integer.valueOf(this.itemHolder.getAdapterPosition());
        if (!(valueOf.intValue() >= 0)) {
            valueOf = null;
        }
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            MiniPlaylistAdapter.Listener listener = this.presenter.listener;
            if (listener != null) {
                listener.onSelect(intValue);
            }
        }
    }

    @Override
    public final void onPlayingChanged(boolean z) {
        // The play state is forwarded without any position check, because the call carries no
        // position.
        MiniPlaylistAdapter.Listener listener = this.presenter.listener;
        if (listener != null) {
            listener.onPlayingChanged(z);
        }
    }
}
