/*
 * Handles success for loadPlaylist when no paging info is given. It receives a whole Playlist,
 * extracts its records and hands them to the result handler as a PagedList.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.model2.Playlist;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import presenter.callbacks.PlayerResultHandler;

public final class PlaylistSuccessAdapter extends Lambda implements Function1 {
    public final Function1<PagedList<KaraokeRecord>, Unit> callback;

    public PlaylistSuccessAdapter(PlayerResultHandler rpc) {
        super(1);
        this.callback = (Function1) rpc;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Playlist rather than a PagedList, unlike the other success
        // adapters.
        Playlist it = (Playlist) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Function1 function1 = this.callback;
        PagedList records = it.getRecords();
        // A null record list becomes a new empty PagedList, so the handler never receives null
        // from this path.
        if (records == null) {
            records = new PagedList();
        }
        function1.invoke(records);
        return Unit.INSTANCE;
    }
}
