/*
 * Passes a page of karaoke records from a raw Function1 call to a typed callback, checking the
 * argument for null first and returning Unit.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PagedResultAdapter extends Lambda implements Function1 {
    public final Function1<PagedList<KaraokeRecord>, Unit> callback;

    public PagedResultAdapter(Function1<PagedList<KaraokeRecord>, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList<KaraokeRecord> pagedList = (PagedList) obj;
        // A null page throws here, so the callback is only called with a non-null PagedList.
        Intrinsics.checkNotNullParameter(pagedList, "it");
        this.callback.invoke(pagedList);
        return Unit.INSTANCE;
    }
}
