/*
 * Adapts a callback for a paged list of KaraokeRecord to an untyped one-argument function,
 * forwarding each non-null page unchanged and returning Unit.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KaraokeRecordsForwarder extends Lambda implements Function1 {
    public final Function1<PagedList<KaraokeRecord>, Unit> $callback;

    public KaraokeRecordsForwarder(Function1 function1) {
        super(1);
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        PagedList pagedList = (PagedList) o;
        // A null page throws here, so the callback always gets a real list.
        Intrinsics.checkNotNullParameter(pagedList, "it");
        $callback.invoke(pagedList);
        return Unit.INSTANCE;
    }
}
