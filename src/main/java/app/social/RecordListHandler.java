/*
 * Forwards a page of KaraokeRecord items to the wrapped callback as is and returns Unit. A null
 * page throws NullPointerException before the callback is reached.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;

public final class RecordListHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<PagedList<KaraokeRecord>, kotlin.Unit> {

    public final Function1<PagedList<KaraokeRecord>, kotlin.Unit> callback;


    /**
     * Arity 1 for the single page argument; onSuccess is stored without a null check, so a null
     * one fails only on invoke.
     */
    public RecordListHandler(Function1 onSuccess) {
        super(1);
        callback = onSuccess;
    }

    @Override
    public final kotlin.Unit invoke(PagedList<KaraokeRecord> it) {
        PagedList<KaraokeRecord> it1 = it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it1, "it");
        callback.invoke(it1);
        return kotlin.Unit.INSTANCE;
    }

}
