/*
 * Connects a waiting duet item's two actions to the adapter's listener for one record: quit
 * reports it through onItemAdded and ping through onItemSent. The listener is fetched on each
 * call, and a null listener is ignored.
 */
package app.ui.adapter;

import app.callback3.ItemBatchEvents;
import app.callback3.ItemEvents;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.ui.adapter.item.WaitingDuetItem;

public final class DuetActionListener implements WaitingDuetItem.Callback {
    public final WaitingDuetAdapter adapter;
    /**
     * Held as Object and cast to KaraokeRecord on each call, so anything else fails at click time.
     */
    public final Object record;

    public DuetActionListener(WaitingDuetAdapter adapter, Object record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public final void quit() {
        ItemEvents listener = this.adapter.getListener();
        if (listener != null) {
            listener.onItemAdded((KaraokeRecord) this.record);
        }
    }

    @Override
    public final void ping() {
        ItemBatchEvents listener = this.adapter.getListener();
        if (listener != null) {
            listener.onItemSent((KaraokeRecord) this.record);
        }
    }
}
