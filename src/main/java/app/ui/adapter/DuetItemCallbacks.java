/*
 * Forwards two callbacks from a highlighted duet item to the adapter's listener. Each call first
 * resolves the holder's current position and ignores negative values. It then sets
 * StatLogger.logSourceId from the adapter's items, even when no listener is set. Finally ping
 * sends items.copy() with the index, and quit sends only the item at that index.
 */
package app.ui.adapter;

import app.callback3.ItemBatchEvents;
import app.callback3.ItemEvents;
import app.stats.StatLogger;
import com.garrato.karaoke.ui.adapter.item.HighlightDuetItem;

public final class DuetItemCallbacks implements HighlightDuetItem.Callback {
    /**
     * Asked for its position on every call, so a holder that has since moved reports its new
     * index.
     */
    public final DuetHighlightAdapter.DuetHolder positionSource;

    public final DuetHighlightAdapter adapter;

    public DuetItemCallbacks(DuetHighlightAdapter.DuetHolder duetHolder, DuetHighlightAdapter duetHighlightAdapter) {
        this.positionSource = duetHolder;
        this.adapter = duetHighlightAdapter;
    }

    @Override
    public final void ping() {
        Integer position = this.positionSource.getPosition();
        // A negative position such as -1 means no position, and the whole call does nothing.
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            StatLogger instance = StatLogger.instance;
            DuetHighlightAdapter duetHighlightAdapter = this.adapter;
            StatLogger.logSourceId = duetHighlightAdapter.items.getLogSrcId();
            ItemBatchEvents itemBatchEvents = this.adapter.listener;
            if (itemBatchEvents != null) {
                // The index is passed along with the list, so the listener knows which entry was
                // tapped.
                itemBatchEvents.onBatchSent(this.adapter.items.copy(), intValue);
            }
        }
    }

    @Override
    public final void quit() {
        Integer position = this.positionSource.getPosition();
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            StatLogger instance = StatLogger.instance;
            DuetHighlightAdapter duetHighlightAdapter = this.adapter;
            StatLogger.logSourceId = duetHighlightAdapter.items.getLogSrcId();
            ItemEvents itemEvents = this.adapter.listener;
            if (itemEvents != null) {
                // Looks up the item only after the negative check, so get is never called with -1.
                itemEvents.onItemAdded(this.adapter.items.get(intValue));
            }
        }
    }
}
