/*
 * Adapts a wildcard-typed page callback for related-by-group loads. It receives a PagedList of
 * KaraokeRecord, rejects null and forwards it unchanged.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RelatedGroupSuccessAdapter extends Lambda implements Function1 {
    public final Function1<PagedList<KaraokeRecord>, Unit> callback;

    public RelatedGroupSuccessAdapter(Function1<? super PagedList<KaraokeRecord>, Unit> rpc) {
        super(1);
        // Going through raw Function1 lets the wildcard-typed callback be stored under the field's
        // exact generic type without a compile error.
        this.callback = (Function1<PagedList<KaraokeRecord>, Unit>) (Function1) rpc;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList result = (PagedList) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        this.callback.invoke(result);
        return Unit.INSTANCE;
    }
}
