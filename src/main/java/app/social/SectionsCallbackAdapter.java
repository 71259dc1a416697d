package app.social;

import app.kotlin.Unit;
import app.model2.KaraokeRecord;
import app.model.list.PagedList;
import qi.Function1;
import ri.Intrinsics;
import ri.Lambda;

/**
 * Forwards a loaded page of KaraokeRecord items to the wrapped ErrorHandler, which is held here as
 * a page callback.
 */
public final class SectionsCallbackAdapter extends Lambda implements Function1 {
    public final Function1<PagedList<KaraokeRecord>, Unit> callback;

    public SectionsCallbackAdapter(ErrorHandler errorHandler) {
        super(1);
        this.callback = errorHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList<KaraokeRecord> pagedList = (PagedList) obj;
        Intrinsics.f(pagedList, "it");
        this.callback.invoke(pagedList);
        return Unit.a;
    }
}
