/*
 * RecyclerView adapter that shows one RecordItem row per entry of a paged record list and asks for
 * the next page when scrolling nears the end. Each bind attaches a new RecordItemActionListener,
 * which reads this adapter's listener and records when a row is pinged. The listener type combines
 * batch events and node events because pings and page loads both go through the same field.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback3.ItemBatchEvents;
import app.callback3.NodeEvents;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.RecordItem;
import kotlin.jvm.internal.Intrinsics;

public final class RecordAdapter3 extends BaseSlotAdapter {
    /**
     * Null until it is set from outside; each use checks it first.
     */
    public RecordAdapterListener listener;
    /**
     * Starts empty, so the adapter shows no rows until a list is assigned.
     */
    public PagedList records = new PagedList();

    public interface RecordAdapterListener extends ItemBatchEvents, NodeEvents {
    }

    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        public final RecordItem item;

        public RecordViewHolder(RecordItem recordItem) {
            super(recordItem);
            this.item = recordItem;
        }
    }

    public RecordAdapter3(int i) {
        // BaseSlotAdapter always receives 5, whatever value i has.
        super(5);
    }

    @Override
    public final int getItemCount() {
        return this.records.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecordViewHolder recordViewHolder = (RecordViewHolder) viewHolder;
        // The base class binds first; then the record is shown and a new callback replaces the
        // previous one, so a recycled holder reports through its current position.
        super.onBindViewHolder(recordViewHolder, i);
        KaraokeRecord karaokeRecord = (KaraokeRecord) this.records.get(i);
        Intrinsics.checkNotNullParameter(karaokeRecord, "record");
        recordViewHolder.item.bindRecord(karaokeRecord);
        recordViewHolder.item.setCallback(new RecordItemActionListener(recordViewHolder, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = ViewUtils.inflate(parent, R.layout.item_record);
        // The cast requires the root view of item_record to be a RecordItem.
        return new RecordViewHolder((RecordItem) inflate);
    }

    @Override
    public final void onNearEnd() {
        // Pages are requested only while the list reports more to load; otherwise reaching the end
        // does nothing.
        if (this.records.canLoadMore()) {
            NodeEvents nodeEvents = this.listener;
            if (nodeEvents != null) {
                nodeEvents.onNodeAdded(this.records.getLoadMoreInfo());
            }
        }
    }
}
