/*
 * Forwards each page of karaoke records unchanged to the wrapped callback and returns Unit. The
 * constructor accepts a callback typed on any supertype of the page and stores it under the
 * narrower type through an unchecked cast.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DataCallbackAdapter extends Lambda<Unit> implements Function1<PagedList<KaraokeRecord>, Unit> {
    public final Function1<PagedList<KaraokeRecord>, Unit> callback;

    @SuppressWarnings("unchecked")
    public DataCallbackAdapter(Function1<? super PagedList<KaraokeRecord>, Unit> callback) {
        super(1);
        this.callback = (Function1<PagedList<KaraokeRecord>, Unit>) (Function1) callback;
    }

    @Override
    public Unit invoke(PagedList<KaraokeRecord> result) {
        this.callback.invoke(result);
        return Unit.INSTANCE;
    }
}
