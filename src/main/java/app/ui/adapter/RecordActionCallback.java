/*
 * Reports a tap on a record row of RecordAdapter4 to the adapter's listener, with the row's
 * current adapter position. It also sets the stats log source first.
 */
package app.ui.adapter;

import app.callback3.ItemBatchEvents;
import app.stats.StatLogger;
import com.garrato.karaoke.ui.adapter.item.RecordItem;

public final class RecordActionCallback implements RecordItem.Callback {
    public final RecordAdapter4 owner;

    public RecordActionCallback(RecordAdapter4.RecordViewHolder holder, RecordAdapter4 owner) {
        this.provider = holder;
        this.owner = owner;
    }

    public final RecordAdapter4.RecordViewHolder provider;

    @Override
    public final void ping() {
        // negative positions mean the holder is not bound to an item
        Integer position = provider.getAdapterPosition();
        Integer validPosition = position >= 0 ? position : null;
        if (validPosition != null) {
            int index = validPosition;
            // Set before the listener runs, so stats logged while handling the batch use this
            // list's source id.
            StatLogger.logSourceId = owner.records.getLogSrcId();
            ItemBatchEvents mediaEvents = owner.listener;
            if (mediaEvents != null) {
                // The listener receives the result of records.clone() plus the index of the tapped
                // record in it.
                mediaEvents.onBatchSent(owner.records.clone(), index);
            }
        }
    }
}
