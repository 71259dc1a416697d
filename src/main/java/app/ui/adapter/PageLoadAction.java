/*
 * Callback that receives a KaraokeRecord and first stores the adapter's most recent log source id
 * in StatLogger. It then sends a copy of its page and the page index to the adapter's listener.
 */
package app.ui.adapter;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.stats.StatLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageLoadAction extends Lambda implements Function1 {
    public final HomeSectionAdapter owner;
    public final PagedList<KaraokeRecord> pageData;
    public final int pageIndex;

    public PageLoadAction(int pageIndex, PagedList<KaraokeRecord> pagedList, HomeSectionAdapter homeDashAdapt) {
        super(1);
        this.owner = homeDashAdapt;
        this.pageData = pagedList;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object p1) {
        return invoke((KaraokeRecord) p1);
    }

    Unit invoke(KaraokeRecord item) {
        Intrinsics.checkNotNullParameter(item, "record");
        StatLogger companion = StatLogger.instance;
        // lastOrNull gives the last entry of logSrcIds, or null when that list is empty, and that
        // null is written too.
        Integer sourceId = kotlin.collections.CollectionsKt.lastOrNull(this.owner.logSrcIds);
        companion.getClass();
        StatLogger.logSourceId = sourceId;
        Unit result;
        if (owner.listener != null) {
            owner.listener.onBatchSent(this.pageData.copy(), this.pageIndex);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // Returns null instead of Unit when no listener is set.
        return result;
    }
}
