/*
 * Handles success for the paged branch of loadPlaylist. That request already yields a PagedList,
 * so this adapter checks it is not null and forwards it as is.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import presenter.callbacks.PlayerResultHandler;

public final class FilteredPlaylistSuccessAdapter extends Lambda implements Function1 {
    public final Function1<PagedList<KaraokeRecord>, Unit> callback;

    public FilteredPlaylistSuccessAdapter(PlayerResultHandler rpc) {
        super(1);
        // The explicit cast requires the handler to be a Function1 at run time, or construction
        // throws ClassCastException.
        this.callback = (Function1) rpc;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList result = (PagedList) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        this.callback.invoke(result);
        return Unit.INSTANCE;
    }
}
