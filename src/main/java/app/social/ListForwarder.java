/*
 * Passes a received PagedList of KaraokeRecord to the wrapped callback unchanged and returns Unit.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListForwarder extends Lambda implements Function1 {
    public final Function1<PagedList<KaraokeRecord>, Unit> callback;

    public ListForwarder(Function1<PagedList<KaraokeRecord>, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList pagedList = (PagedList) obj;
        // A null page throws here, so the callback only ever sees non-null pages.
        Intrinsics.checkNotNullParameter(pagedList, "it");
        this.callback.invoke(pagedList);
        return Unit.INSTANCE;
    }
}
