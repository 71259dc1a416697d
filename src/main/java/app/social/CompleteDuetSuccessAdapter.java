/*
 * Wraps a RecordResultForwarder as a one-argument function for complete-duet results. It receives
 * a PagedList of KaraokeRecord, rejects null, forwards the list unchanged and returns Unit.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.presenter.impl.RecordResultForwarder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompleteDuetSuccessAdapter extends Lambda implements Function1 {
    public final Function1<PagedList<KaraokeRecord>, Unit> callback;

    public CompleteDuetSuccessAdapter(RecordResultForwarder rpc) {
        super(1);
        this.callback = rpc;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList result = (PagedList) obj;
        // A null page fails here with the parameter name it, so the wrapped callback never sees
        // null.
        Intrinsics.checkNotNullParameter(result, "it");
        this.callback.invoke(result);
        return Unit.INSTANCE;
    }
}
