/*
 * Shows duet records from a paged list as compact rows and forwards row actions and paging
 * requests to a listener. Each row gets a callback bound to its holder and this adapter. The
 * callback reads the holder's position when it fires and reports a play or record action. Paging
 * is requested only when a source id was given and the list can load more.
 */
package app.duet;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.HalfDuetItem;

import app.model.list.LoadMoreInfo;

import app.model2.KaraokeRecord;

import app.model.list.PagedList;

import app.ui.adapter.BaseSlotAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for a shortened list of duet records.
 */
public final class HalfDuetAdapter extends BaseSlotAdapter {
    /**
     * May be null. With no source id the adapter never asks for more pages.
     */
    public final String sourceId;
    public Listener listener;

    /**
     * Final, so the list passed in is the one shown for the adapter's lifetime. Its positions are
     * the row positions.
     */
    public final PagedList<KaraokeRecord> records;

    public HalfDuetAdapter(PagedList<KaraokeRecord> records, String sourceId) {
        super(5);
        this.sourceId = sourceId;
        this.records = records;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final ViewHolder holder = new ViewHolder((HalfDuetItem) ViewUtils.inflate(parent, R.layout.item_duet_half));
        holder.item.setCallback(new HalfDuetClickListener(holder, this));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        super.onBindViewHolder(holder, position);
        final KaraokeRecord record = this.records.get(position);
        Intrinsics.checkNotNullParameter(record, "record");
        holder.item.bindDuet(record);
    }

    @Override
    public final int getItemCount() {
        return this.records.size();
    }

    @Override
    public final void onNearEnd() {
        if (this.sourceId != null && this.records.canLoadMore()) {
            Listener listener = this.listener;
            if (listener != null) {
                // The listener receives the list's load-more info so it can continue from there.
                listener.onLoadMore(this.records.getLoadMoreInfo());
            }
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final HalfDuetItem item;

        public ViewHolder(HalfDuetItem item) {
            super(item);
            this.item = item;
        }
    }

    /**
     * Asked for the next page, told which record a row's stop action reports, and asked to play
     * the list from a clicked row.
     */
    public interface Listener {
        void onLoadMore(LoadMoreInfo loadMore);

        void onRecordClick(KaraokeRecord record);

        void onPlayClick(PagedList<KaraokeRecord> playlist, int index);
    }
}
