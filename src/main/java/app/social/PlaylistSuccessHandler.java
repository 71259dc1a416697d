/*
 * Serves as the success handler in GridPlaylistDelegate.loadPlaylist, carrying a loaded page to
 * the caller's function12.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts the page callback to Function1, forwarding a page of KaraokeRecord unchanged.
 */
public final class PlaylistSuccessHandler extends Lambda implements Function1 {
    public final Function1<PagedList<KaraokeRecord>, Unit> this$0;

    public PlaylistSuccessHandler(Function1<PagedList<KaraokeRecord>, Unit> loadMoreResult) {
        super(1);
        this.this$0 = loadMoreResult;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList pagedList = (PagedList) obj;
        // A null page fails this check and the wrapped callback is not called.
        Intrinsics.checkNotNullParameter(pagedList, "it");
        this.this$0.invoke(pagedList);
        return Unit.INSTANCE;
    }
}
