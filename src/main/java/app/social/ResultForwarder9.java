/*
 * Adapts a callback taking a PagingList of KaraokeRecord into an untyped Function1; invoke casts
 * its argument, rejects null, forwards it unchanged and returns Unit.
 */
package app.social;

import app.model.list.PagingList;
import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultForwarder9 extends Lambda implements Function1 {
    public final Function1<PagingList<KaraokeRecord>, Unit> this$0;

    public ResultForwarder9(Function1 pagingCallback) {
        super(1);
        this.this$0 = pagingCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        PagingList pagingList = (PagingList) obj;
        Intrinsics.checkNotNullParameter(pagingList, "it");
        this.this$0.invoke(pagingList);
        return Unit.INSTANCE;
    }
}
