/*
 * Handles two taps on an interacted beat row. Each reads the row's current adapter position and
 * looks up the beat in adapter.beats. stop also writes the list's log source id into the static
 * StatLogger.logSourceId, then calls handleItem. ping calls visitItem and leaves logSourceId
 * unchanged.
 */
package app.ui.adapter;

import app.callback3.ItemHandler;
import app.callback3.ItemVisitor;
import app.stats.StatLogger;
import com.garrato.karaoke.ui.adapter.item.InteractedBeatItem;

public final class InteractedBeatClickListener implements InteractedBeatItem.Callback {
    public final InteractedBeatAdapter adapter;
    public final InteractedBeatAdapter.InteractedBeatViewHolder holder;
    
    @Override
    public final void stop() {
        final Integer c = holder.getAdapterPosition();
        // A negative value from holder.getAdapterPosition() ends the click. A value past the end of beats throws.
        if (!(c.intValue() >= 0)) {
            return;
        }
        final int intValue = c;
        // The log source is written before the listener check, so it changes even when no listener
        // is attached.
        final Integer logSrcId = adapter.beats.getLogSrcId();
        StatLogger.logSourceId = logSrcId;
        final ItemHandler listener = adapter.listener;
        if (listener != null) {
            listener.handleItem(adapter.beats.get(intValue));
        }
    }
    
    @Override
    public final void ping() {
        final Integer c = holder.getAdapterPosition();
        if (!(c.intValue() >= 0)) {
            return;
        }
        final int intValue = c;
        // This reads adapter.listener again as an ItemVisitor, so the listener must be both an
        // ItemHandler and an ItemVisitor.
        final ItemVisitor listener = adapter.listener;
        if (listener != null) {
            listener.visitItem(adapter.beats.get(intValue));
        }
    }
    
    public InteractedBeatClickListener(final InteractedBeatAdapter.InteractedBeatViewHolder holder, final InteractedBeatAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
