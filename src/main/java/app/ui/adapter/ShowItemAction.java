/*
 * Deferred action that, when invoked, passes the stored record to the adapter listener's
 * onItemOpened, or does nothing if no listener is set then. PlayerActionHandler.onShareClick gives
 * it to pickOption, so the open happens only when that step runs it.
 */
package app.ui.adapter;

import app.callback3.ItemOpenedEvent;
import app.model2.KaraokeRecord;

public final class ShowItemAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RecordListAdapter adapter;
    public final KaraokeRecord record;

    public ShowItemAction(RecordListAdapter recordListAdapter, KaraokeRecord recordInfo) {
        super(0);
        this.adapter = recordListAdapter;
        this.record = recordInfo;
    }

    @Override
    public final Object invoke() {
        ItemOpenedEvent itemOpenedEvent = this.adapter.listener;
        if (itemOpenedEvent != null) {
            itemOpenedEvent.onItemOpened(this.record);
        }
        return kotlin.Unit.INSTANCE;
    }
}
