/*
 * Forwards a non-null PagedList of KaraokeRecord to the wrapped callback and returns Unit, exactly
 * like ListResultAdapter. The shown code of the two classes differs only in class and parameter
 * names.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultAdapter extends Lambda<Unit> implements Function1<PagedList<KaraokeRecord>, Unit> {
    public final Function1<PagedList<KaraokeRecord>, Unit> callback;

    @Override
    public final Unit invoke(PagedList<KaraokeRecord> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(it);
        return Unit.INSTANCE;
    }

    public ResultAdapter(Function1 recordPageCallback) {
        super(1);
        this.callback = recordPageCallback;
    }
}
