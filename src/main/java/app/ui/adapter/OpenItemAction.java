/*
 * Deferred action that hands the stored record to the adapter listener's loadItem when invoked,
 * doing nothing if no listener is set at that time. PlayerActionHandler.onGiftClick queues it
 * through acceptQuery.
 */
package app.ui.adapter;

import app.callback3.ItemLoader;
import app.model2.KaraokeRecord;

public final class OpenItemAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RecordListAdapter adapter;
    public final KaraokeRecord record;

    public OpenItemAction(RecordListAdapter recordListAdapter, KaraokeRecord recordInfo) {
        super(0);
        this.adapter = recordListAdapter;
        this.record = recordInfo;
    }

    @Override
    public final Object invoke() {
        ItemLoader itemLoader = this.adapter.listener;
        if (itemLoader != null) {
            itemLoader.loadItem(this.record);
        }
        return kotlin.Unit.INSTANCE;
    }
}
