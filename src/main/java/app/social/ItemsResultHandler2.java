/*
 * Handles one page of records: merges it into listStore.records, then reports the page's items and
 * has-more flag to callback.
 */
package app.social;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.KaraokeRecord;
import app.model.list.PagedList;

public final class ItemsResultHandler2 extends Lambda implements Function1 {
    public final WaitDuetRecordsRepo listStore;
    public final Function2<ArrayList<KaraokeRecord>, Boolean, Unit> callback;

    public ItemsResultHandler2(
            WaitDuetRecordsRepo listStore,
            Function2<? super ArrayList<KaraokeRecord>, ? super Boolean, Unit> callback) {
        super(1);
        this.listStore = listStore;
        this.callback = (Function2) callback;
    }

    @Override
    public final Object invoke(Object p1) {
        PagedList result = (PagedList) p1;
        Intrinsics.checkNotNullParameter(result, "result");
        // The merge happens before callback runs, so the store already holds this page when the
        // caller reacts; PairComparator.INSTANCE is handed to update along with the page.
        this.listStore.records.update(result, PairComparator.INSTANCE);
        this.callback.invoke(result.getItems(), result.getHasMore());
        return Unit.INSTANCE;
    }
}
