package app.ui.adapter;

import org.jetbrains.annotations.NotNull;

import app.callback3.ItemBatchEvents;
import app.stats.StatLogger;

import com.garrato.karaoke.ui.adapter.item.RecordClusterItem;

/**
 * Gọi callback khi một item trong {@link RecordClusterAdapter}
 * được click, truyền về index của item đó.
 */
public final class RecordClusterCallback implements RecordClusterItem.Callback {
    /**
     * ViewHolder của item được click.
     */
    private final RecordClusterAdapter.RecordClusterViewHolder holder;

    /**
     * Đối tượng {@link RecordClusterAdapter} chứa danh sách bản ghi.
     */
    private final RecordClusterAdapter adapter;

    public RecordClusterCallback(@NotNull RecordClusterAdapter.RecordClusterViewHolder holder, @NotNull RecordClusterAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * Được gọi khi item được click.
     * <p>
     * Ghi lại log source id rồi gọi {@link ItemBatchEvents#onBatchIndexed} với bản sao danh sách và vị trí item.
     */
    @Override
    public void onClick() {
        Integer p = this.holder.getPosition();
        // A negative position means the holder has no adapter position; the click is dropped.
        Integer it = p >= 0 ? p : null;
        if (null != it) {
            int position = it;
            // Set before the callback runs, so the callback already sees this list's log source
            // id.
            StatLogger.logSourceId = this.adapter.records.getLogSrcId();
            ItemBatchEvents callback = this.adapter.callback;
            if (callback != null) {
                // Passes a clone() of the records list together with the index of the clicked
                // item.
                callback.onBatchIndexed(this.adapter.records.clone(), position);
            }
        }

    }
}
