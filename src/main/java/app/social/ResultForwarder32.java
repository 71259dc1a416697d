package app.social;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a non-null page of records to a Function1. The callback must be a Function1, or
 * construction throws ClassCastException.
 */
public final class ResultForwarder32 extends Lambda implements Function1 {
    public final Function1<PagedList<KaraokeRecord>, Unit> callback;

    @Override
    public Object invoke(Object value) {
        PagedList page = (PagedList)value;
        Intrinsics.checkNotNullParameter(page, "it");
        this.callback.invoke(page);
        return Unit.INSTANCE;
    }

    public ResultForwarder32(Function1 callback) {
        super(1);
        Function1 pagedCallback = callback;
        this.callback = pagedCallback;
    }
}
