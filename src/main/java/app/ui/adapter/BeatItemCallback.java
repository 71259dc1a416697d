/*
 * Forwards user actions from a BeatItem row in BeatAdapter2 to the adapter's listener. Each action
 * first resolves the holder's current adapter position. It then looks up the matching beat in
 * owner.beats.
 */
package app.ui.adapter;

import com.garrato.karaoke.ui.adapter.item.BeatItem;

import app.callback3.ItemHandler;
import app.callback3.ItemVisitor;
import app.stats.StatLogger;

public final class BeatItemCallback implements BeatItem.BeatItemCallback {
    public BeatItemCallback(BeatAdapter2.BeatViewHolder holder, BeatAdapter2 adapter) {
        this.holder = holder;
        this.owner = adapter;
    }

    public final BeatAdapter2.BeatViewHolder holder;

    public final BeatAdapter2 owner;

    @Override
    public final void stop() {
        // negative positions mean the holder is not bound to an item
        Integer position = holder.getAdapterPosition();
        Integer validPosition = position >= 0 ? position : null;
        if (validPosition != null) {
            int index = validPosition;
            // The log source is set before the listener runs, so any stats logged while handling
            // the item use this list's source id.
            StatLogger.logSourceId = owner.beats.getLogSrcId();
            ItemHandler itemEvents = owner.listener;
            if (itemEvents != null) {
                itemEvents.handleItem(owner.beats.get(index));
            }
        }
    }

    /**
     * Same position check as stop. It hands the beat to visitItem instead, and leaves
     * StatLogger.logSourceId unchanged.
     */
    @Override
    public final void ping() {
        Integer position = holder.getAdapterPosition();
        Integer validPosition = position >= 0 ? position : null;
        if (validPosition != null) {
            int index = validPosition;
            ItemVisitor itemVisitor = owner.listener;
            if (itemVisitor != null) {
                itemVisitor.visitItem(owner.beats.get(index));
            }
        }
    }
}
