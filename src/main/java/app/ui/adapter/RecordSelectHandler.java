/*
 * Click handler for a record in a HomeAdapter list: it stores the adapter's latest log source id
 * on StatLogger, then passes a clone of the paged list and the captured position to the adapter's
 * listener.
 */
package app.ui.adapter;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.stats.StatLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordSelectHandler extends Lambda implements Function1 {
    public final PagedList<KaraokeRecord> list;
    public final HomeAdapter owner;
    public final int position;

    public RecordSelectHandler(int i, PagedList<KaraokeRecord> pagedList, HomeAdapter homeAdapter) {
        super(1);
        this.owner = homeAdapter;
        this.list = pagedList;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        KaraokeRecord karaokeRecord = (KaraokeRecord) obj;
        Intrinsics.checkNotNullParameter(karaokeRecord, "record");
        StatLogger statLogger = StatLogger.instance;
        // lastOrNull returns null when logSrcIds is empty, which sets the static logSourceId to
        // null.
        Integer sourceId = kotlin.collections.CollectionsKt.lastOrNull(this.owner.logSrcIds);
        statLogger.getClass();
        StatLogger.logSourceId = sourceId;
        HomeAdapter.HomeListener itemBatchEvents = this.owner.listener;
        if (itemBatchEvents != null) {
            // The record argument is only null-checked; the listener receives the record's
            // position in the cloned list instead. The handler returns Unit when a listener is
            // present and null otherwise.
            itemBatchEvents.onRecordClick(this.list.clone(), this.position);
            return Unit.INSTANCE;
        }
        return null;
    }
}
