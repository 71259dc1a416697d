/*
 * Shows a PagedList of KaraokeRecord items, one RecordItem row per record, with no header row.
 * Rows are inflated with the avatar hidden. Each bind gives the record to the row and attaches a
 * new RecordActionListener holding that holder and this adapter. When onNearEnd runs, the list
 * decides whether more can be loaded. If it can and a listener is set, the list's load-more info
 * goes to onNodeAdded.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.RecordItem;

import org.jetbrains.annotations.NotNull;

import app.callback3.ItemBatchEvents;
import app.callback3.NodeEvents;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.ui.view.ViewUtils;

public final class RecordAdapter2 extends BaseSlotAdapter {

    public RecordAdapter2.RecordListener listener;
    public PagedList<KaraokeRecord> records;

    public RecordAdapter2(@NotNull PagedList<KaraokeRecord> records) {
        super(5);
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // The count reads the current records field on each call, so it follows a reassigned list.
        return this.records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        RecordViewHolder recordHolder = (RecordViewHolder) holder;
        super.onBindViewHolder(recordHolder, pos);
        KaraokeRecord record = this.records.get(pos);

        recordHolder.item.bindRecord(record);
        // A new callback is attached on each bind, so a recycled holder never keeps a callback for
        // its earlier row.
        recordHolder.item.setCallback(new RecordActionListener(recordHolder, this));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        RecordViewHolder viewHolder = new RecordViewHolder((RecordItem) ViewUtils.inflate(parent, R.layout.item_record));
        // The avatar is hidden only when the holder is created, so every row of this adapter shows
        // no avatar.
        viewHolder.item.setAvatarVisibility(false);
        return viewHolder;
    }

    @Override
    public void onNearEnd() {
        // When no more can be loaded, or no listener is set, nothing happens.
        if (this.records.canLoadMore()) {
            RecordAdapter2.RecordListener listener = this.listener;
            if (listener != null) {
                listener.onNodeAdded(this.records.getLoadMoreInfo());
            }
        }
    }

    public interface RecordListener extends ItemBatchEvents, NodeEvents {
    }

    public final class RecordViewHolder extends RecyclerView.ViewHolder {

        public final RecordItem item;

        public RecordViewHolder(@NonNull RecordItem item) {
            super(item);
            this.item = item;
        }
    }
}
