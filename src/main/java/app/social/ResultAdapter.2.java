/*
 * Wraps the page callback of TopDuetLoader.searchSongs as an untyped Function1: the argument is
 * cast to a raw PagedList, forwarded as a page of KaraokeRecord, and Unit is returned.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultAdapter extends Lambda implements Function1 {
    public final Function1<PagedList<KaraokeRecord>, Unit> callback;

    public ResultAdapter(Function1<? super PagedList<KaraokeRecord>, Unit> callback) {
        super(1);
        this.callback = (Function1<PagedList<KaraokeRecord>, Unit>) (Function1) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList pagedList = (PagedList) obj;
        // A null page throws before the callback runs.
        Intrinsics.checkNotNullParameter(pagedList, "it");
        callback.invoke(pagedList);
        return Unit.INSTANCE;
    }
}
