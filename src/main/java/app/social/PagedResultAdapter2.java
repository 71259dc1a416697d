/*
 * Forwards a PagingList of KaraokeRecord to the wrapped callback and returns Unit. PagingList is a
 * different list type from the PagedList taken by ListResultAdapter and ResultAdapter. A null list
 * throws before the callback runs.
 */
package app.social;

import app.model.list.PagingList;
import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PagedResultAdapter2 extends Lambda<Unit> implements Function1<PagingList<KaraokeRecord>, Unit> {
    public final Function1<PagingList<KaraokeRecord>, Unit> callback;

    @Override
    public final Unit invoke(PagingList<KaraokeRecord> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(it);
        return Unit.INSTANCE;
    }

    public PagedResultAdapter2(Function1 recordPagingCallback) {
        super(1);
        this.callback = recordPagingCallback;
    }
}
