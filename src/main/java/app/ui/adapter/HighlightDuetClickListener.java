/*
 * Handles a highlighted duet row's two callbacks for RecordAdapter4. Both look up the row's
 * current position, set the global StatLogger source ID from the adapter's records, then notify
 * the adapter listener: quit() with the single record, ping() with a copy of all records plus the
 * index.
 */
package app.ui.adapter;

import app.callback3.ItemBatchEvents;
import app.callback3.ItemEvents;
import app.stats.StatLogger;
import com.garrato.karaoke.ui.adapter.item.HighlightDuetItem;

public final class HighlightDuetClickListener implements HighlightDuetItem.Callback {
    public final RecordAdapter4.DuetViewHolder holder;
    public final RecordAdapter4 adapter;

    public HighlightDuetClickListener(RecordAdapter4.DuetViewHolder duetViewHolder, RecordAdapter4 recordAdapter4) {
        this.holder = duetViewHolder;
        this.adapter = recordAdapter4;
    }

    @Override // com.garrato.karaoke.ui.adapter.item.HighlightDuetItem.Callback
    public final void quit() {
        // The position is read when the callback fires, not at bind time, so it follows moves in
        // the list.
        Integer num = Integer.valueOf(this.holder.getBindingAdapterPosition());
        // a negative position means the holder is no longer bound
        if (num.intValue() < 0) {
            num = null;
        }
        if (num != null) {
            int intValue = num.intValue();
            // Set before the listener runs, and even when no listener is set, so any logging the
            // listener triggers sees this list's source ID.
            StatLogger.logSourceId = this.adapter.records.getLogSrcId();
            ItemEvents itemEvents = this.adapter.listener;
            if (itemEvents != null) {
                // The record is looked up by the current position in the adapter's records.
                itemEvents.onItemAdded(this.adapter.records.get(intValue));
            }
        }
    }

    @Override // com.garrato.karaoke.ui.adapter.item.HighlightDuetItem.Callback
    public final void ping() {
        // Same stale-holder check as quit(): a negative position skips the whole callback.
        Integer num = Integer.valueOf(this.holder.getBindingAdapterPosition());
        if (num.intValue() < 0) {
            num = null;
        }
        if (num != null) {
            int intValue = num.intValue();
            StatLogger.logSourceId = this.adapter.records.getLogSrcId();
            ItemBatchEvents itemBatchEvents = this.adapter.listener;
            if (itemBatchEvents != null) {
                // A copy of records is sent with the index, so the receiver gets the full list and
                // which entry was tapped.
                itemBatchEvents.onBatchSent(this.adapter.records.copy(), intValue);
            }
        }
    }
}
