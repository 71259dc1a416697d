/*
 * Turns a click on a full duet row into a play request: it reads the holder's current adapter
 * position and, if it is valid, hands the listener a clone of the record list and that position.
 */
package app.duet;

import com.garrato.karaoke.ui.adapter.item.FullDuetItem;

public final class FullDuetClickListener implements FullDuetItem.DuetItemCallback {
    public final FullDuetAdapter.ViewHolder holder;
    public final FullDuetAdapter adapter;

    public FullDuetClickListener(FullDuetAdapter.ViewHolder holder, FullDuetAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void ping() {
        Integer boxedPosition = holder.getBindingAdapterPosition();
        // RecyclerView.NO_POSITION is -1, so a negative position means the holder has no current
        // row and the click is ignored.
        Integer rawPosition = (boxedPosition.intValue() >= 0 ? 1 : 0) == 0 ? null : boxedPosition;
        if (rawPosition != null) {
            int position = rawPosition;
            FullDuetAdapter.Listener listener = adapter.listener;
            if (listener != null) {
                listener.onBatchSent(adapter.records.clone(), position);
            }
        }
    }
}
