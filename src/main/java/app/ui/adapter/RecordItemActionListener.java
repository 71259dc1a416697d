/*
 * Handles a ping from a RecordAdapter3 row by passing that adapter's records, put through copy(),
 * and the row's current position to the adapter's listener.
 */
package app.ui.adapter;

import app.callback3.ItemBatchEvents;
import com.garrato.karaoke.ui.adapter.item.RecordItem;

public final class RecordItemActionListener implements RecordItem.Callback {
    public final RecordAdapter3 adapter;
    public final RecordAdapter3.RecordViewHolder itemHolder;

    public RecordItemActionListener(RecordAdapter3.RecordViewHolder recordViewHolder, RecordAdapter3 recordAdapter3) {
        this.itemHolder = recordViewHolder;
        this.adapter = recordAdapter3;
    }

    @Override
    public final void ping() {
        // The position is read when the ping arrives, not at bind time, so a row that moved after
        // binding reports where it is now; a negative position drops the ping.
        Integer valueOf = Integer.valueOf(this.itemHolder.getAdapterPosition());
        if (!(valueOf.intValue() >= 0)) {
            valueOf = null;
        }
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            RecordAdapter3 recordAdapter3 = this.adapter;
            // No call is made while the adapter has no listener set.
            ItemBatchEvents listener = recordAdapter3.listener;
            if (listener != null) {
                listener.onBatchSent(recordAdapter3.records.copy(), intValue);
            }
        }
    }
}
