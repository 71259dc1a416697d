/*
 * Shows duet records from a paged list as rows of a recycler view and forwards row clicks and
 * paging requests to a listener. Each created row gets a click callback tied to its holder and
 * this adapter. When the list nears its end and the paged list reports more to load, the listener
 * gets the list's load-more info.
 */
package app.duet;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.FullDuetItem;

import app.model.list.LoadMoreInfo;

import app.model2.KaraokeRecord;

import app.model.list.PagedList;
import app.model.list.TrackingPagedList;

import app.ui.adapter.BaseSlotAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the full list of duet records.
 */
public final class FullDuetAdapter extends BaseSlotAdapter {
    /**
     * Backing list. Its size is the row count and its positions are the row positions, so any
     * change to it must be followed by a notify call.
     */
    public PagedList<KaraokeRecord> records;
    public Listener listener;

    public FullDuetAdapter(TrackingPagedList<KaraokeRecord> records) {
        super(5);
        this.records = records;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewHolder holder = new ViewHolder((FullDuetItem) ViewUtils.inflate(parent, R.layout.item_duet_full));
        // The callback reads the holder's position when the click happens, so one callback per
        // holder stays correct after the holder is rebound to another row.
        holder.item.setCallback(new FullDuetClickListener(holder, this));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        super.onBindViewHolder(holder, position);
        final KaraokeRecord record = this.records.get(position);
        Intrinsics.checkNotNullParameter(record, "record");
        holder.item.bindData(record);
    }

    @Override
    public final int getItemCount() {
        return this.records.size();
    }

    @Override
    public final void onNearEnd() {
        // Nothing is requested when the list reports it cannot load more or when no listener is
        // set.
        if (records.canLoadMore()) {
            Listener listener = this.listener;
            if (listener != null) {
                listener.onNodeAdded(this.records.getLoadMoreInfo());
            }
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final FullDuetItem item;

        public ViewHolder(FullDuetItem item) {
            super(item);
            this.item = item;
        }
    }

    /**
     * Asked for the next page when the end is near, and told which row of the list was clicked.
     */
    public interface Listener {
        void onNodeAdded(LoadMoreInfo loadMore);

        void onBatchSent(PagedList playlist, int position);
    }
}
