/*
 * Maps clicks on a compact duet row to listener calls: ping plays the list from that row, and stop
 * reports the row's record. Both read the holder's current position and ignore the click when it
 * is negative, which is what RecyclerView reports for a holder without a row.
 */
package app.duet;

import com.garrato.karaoke.ui.adapter.item.HalfDuetItem;

import app.model2.KaraokeRecord;

public final class HalfDuetClickListener implements HalfDuetItem.HalfDuetCallback {
    public final HalfDuetAdapter.ViewHolder holder;
    public final HalfDuetAdapter adapter;

    public HalfDuetClickListener(HalfDuetAdapter.ViewHolder holder, HalfDuetAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void ping() {
        Integer requiredPosition = holder.getBindingAdapterPosition();
        Integer position = requiredPosition.intValue() >= 0 ? requiredPosition : null;
        if (position != null) {
            int actualPosition = position;
            HalfDuetAdapter.Listener listener = adapter.listener;
            if (listener != null) {
                // The listener gets a clone of the list, not the adapter's own instance, together
                // with the row index.
                listener.onPlayClick(adapter.records.clone(), actualPosition);
            }
        }
    }

    @Override
    public final void stop() {
        Integer requiredPosition = holder.getBindingAdapterPosition();
        Integer position = requiredPosition.intValue() >= 0 ? requiredPosition : null;
        if (position != null) {
            // The record is read from the list when the click happens, so it matches the row's
            // current position.
            KaraokeRecord data = adapter.records.get(position.intValue());
            HalfDuetAdapter.Listener listener = adapter.listener;
            if (listener != null) {
                listener.onRecordClick(data);
            }
        }
    }
}
