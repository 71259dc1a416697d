package app.ui.adapter;

import com.garrato.karaoke.ui.adapter.item.HighlightDuetItem;

import app.callback3.ItemBatchEvents;
import app.callback3.ItemEvents;
import app.model2.KaraokeRecord;

/**
 * Callback dùng để truyền sự kiện từ {@link HighlightDuetItem}
 * lên {@link HighlightDuetAdapter}.
 *
 * <p>{@link #onAddClick()} gọi {@link ItemEvents#onItemAdded(KaraokeRecord)},
 * {@link #onSendClick()} gọi {@link ItemBatchEvents#onItemSent(KaraokeRecord)}
 * của listener trong adapter.</p>
 */
public final class HighlightDuetCallback implements HighlightDuetItem.Callback {

    /** Bản ghi của item. */
    private final Object record;

    /** HighlightDuetAdapter của callback. */
    private final HighlightDuetAdapter adapter;

    public HighlightDuetCallback(HighlightDuetAdapter adapter, Object record) {
        this.adapter = adapter;
        this.record = record;
    }

    /**
     * Gọi {@link ItemEvents#onItemAdded(KaraokeRecord)} của adapter nếu có listener.
     */
    @Override
    public void quit() {
        ItemEvents listener = this.adapter.listener;
        if (listener != null) {
            // The record is stored as Object; a value that is not a KaraokeRecord throws
            // ClassCastException here, but only when a listener is set.
            listener.onItemAdded((KaraokeRecord) this.record);
        }
    }

    /**
     * Gọi {@link ItemBatchEvents#onItemSent(KaraokeRecord)} của adapter nếu có listener.
     */
    @Override
    public void ping() {
        // The same listener field is read as ItemBatchEvents here and as ItemEvents in onAddClick.
        ItemBatchEvents listener = this.adapter.listener;
        if (listener != null) {
            listener.onItemSent((KaraokeRecord) this.record);
        }
    }
}
