/*
 * Deferred like toggle. When invoked, it sends the record id and the opposite of isLiked(), read
 * at that moment, to the adapter listener's onFlagged. It does nothing if no listener is set.
 */
package app.ui.adapter;

import app.callback3.FlagEvent;
import app.model2.KaraokeRecord;

public final class LikeToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RecordListAdapter adapter;
    public final KaraokeRecord record;

    public LikeToggleAction(RecordListAdapter recordListAdapter, KaraokeRecord recordInfo) {
        super(0);
        this.adapter = recordListAdapter;
        this.record = recordInfo;
    }

    @Override
    public final Object invoke() {
        FlagEvent flagEvent = this.adapter.listener;
        if (flagEvent != null) {
            KaraokeRecord karaokeRecord = this.record;
            String recordId = karaokeRecord.getRecordId();
            // A record without an id fails here, but only when a listener is set.
            kotlin.jvm.internal.Intrinsics.checkNotNull(recordId);
            flagEvent.onFlagged(recordId, !karaokeRecord.isLiked());
        }
        return kotlin.Unit.INSTANCE;
    }
}
