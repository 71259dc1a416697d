/*
 * Handles a record row's ping by sending RecordAdapter2's record list, passed through copy(),
 * together with the row's current position to that adapter's listener.
 */
package app.ui.adapter;

import app.callback3.ItemBatchEvents;
import com.garrato.karaoke.ui.adapter.item.RecordItem;

public final class RecordActionListener implements RecordItem.Callback {
    public final RecordAdapter2.RecordViewHolder itemHolder;
    public final RecordAdapter2 presenter;

    public RecordActionListener(RecordAdapter2.RecordViewHolder itemHolder, RecordAdapter2 presenter) {
        this.itemHolder = itemHolder;
        this.presenter = presenter;
    }

    @Override
    public final void ping() {
        // A negative position means the row has no valid place in the adapter, so the ping is
        // dropped.
        Integer valueOf = Integer.valueOf(this.itemHolder.getAdapterPosition());
        if (!(valueOf.intValue() >= 0)) {
            valueOf = null;
        }
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            RecordAdapter2 recordAdapter2 = this.presenter;
            ItemBatchEvents listener = recordAdapter2.listener;
            if (listener != null) {
                // The list is passed through copy() rather than handed over directly, and nothing
                // is sent without a listener.
                listener.onBatchSent(recordAdapter2.records.copy(), intValue);
            }
        }
    }
}
