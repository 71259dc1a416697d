/*
 * Forwards a non-null PagedList of KaraokeRecord items unchanged to the wrapped callback and
 * returns Unit.INSTANCE. The generic cast is unchecked, so wrong element types surface only where
 * items are read.
 */
package app.social;

import kotlin.Unit;
import app.model2.KaraokeRecord;
import app.model.list.PagedList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionsCallbackAdapter extends Lambda implements Function1 {
    public final Function1<PagedList<KaraokeRecord>, Unit> callback;

    public SectionsCallbackAdapter(Function1 errorHandler) {
        super(1);
        this.callback = errorHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList<KaraokeRecord> pagedList = (PagedList) obj;
        Intrinsics.checkNotNullParameter(pagedList, "it");
        this.callback.invoke(pagedList);
        return Unit.INSTANCE;
    }
}
