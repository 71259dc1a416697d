/*
 * Passes each page of karaoke records straight to the wrapped callback and returns Unit. The
 * constructor takes the exact callback type, so no cast is involved; a null callback throws on
 * invoke.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DataDelegate extends Lambda<Unit> implements Function1<PagedList<KaraokeRecord>, Unit> {
    public final Function1<PagedList<KaraokeRecord>, Unit> callback;

    public DataDelegate(Function1<PagedList<KaraokeRecord>, Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Unit invoke(PagedList<KaraokeRecord> result) {
        this.callback.invoke(result);
        return Unit.INSTANCE;
    }
}
