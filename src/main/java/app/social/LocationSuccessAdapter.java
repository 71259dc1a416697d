/*
 * Wraps a PageResultForwarder as the success handler for location-based loads. It receives a
 * PagedList of KaraokeRecord, rejects null and forwards it unchanged.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.presenter.impl.PageResultForwarder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationSuccessAdapter extends Lambda implements Function1 {
    public final Function1<PagedList<KaraokeRecord>, Unit> callback;

    public LocationSuccessAdapter(PageResultForwarder rpc) {
        super(1);
        this.callback = rpc;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList result = (PagedList) obj;
        // A null page fails here with the parameter name it, so the forwarder never receives null.
        Intrinsics.checkNotNullParameter(result, "it");
        this.callback.invoke(result);
        return Unit.INSTANCE;
    }
}
