/*
 * Wraps a Function1 so invoke casts its argument to PagedList, forwards it to the callback and
 * returns Unit.
 */
package app.social;

import kotlin.Unit;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a loaded page of records to the wrapped callback.
 */
public final class ResultCallback2 extends Lambda implements Function1 {
    public final Function1<PagedList<KaraokeRecord>, Unit> callback;

    public ResultCallback2(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // This raw cast does not check element types; only a non-PagedList argument fails.
        PagedList pagedList = (PagedList) obj;
        this.callback.invoke(pagedList);
        return Unit.INSTANCE;
    }
}
