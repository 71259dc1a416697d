/*
 * Handles the ping from one hot record item by calling onItemSent on the owning HotRecordAdapter's
 * listener with the record captured at construction; nothing happens while that listener is null.
 */
package app.ui.adapter;

import app.callback3.ItemBatchEvents;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.ui.adapter.item.HotRecordItem;

public final class RecordClickListener implements HotRecordItem.Callback {
    public final HotRecordAdapter owner;
    public final KaraokeRecord record;

    public RecordClickListener(HotRecordAdapter homeAdapter, KaraokeRecord karaokeRecord) {
        this.owner = homeAdapter;
        this.record = karaokeRecord;
    }

    @Override
    public final void ping() {
        ItemBatchEvents itemBatchEvents = this.owner.listener;
        if (itemBatchEvents != null) {
            itemBatchEvents.onItemSent(this.record);
        }
    }
}
