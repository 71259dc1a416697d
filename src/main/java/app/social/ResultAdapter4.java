/*
 * Wraps the page callback of TopTrendingLoader.searchSongResults as an untyped Function1, casting
 * the argument to a raw PagedList and forwarding it as a page of Song.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.Song;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultAdapter4 extends Lambda implements Function1 {
    public final Function1<PagedList<Song>, Unit> callback;

    public ResultAdapter4(Function1<? super PagedList<Song>, Unit> callback) {
        super(1);
        this.callback = (Function1<PagedList<Song>, Unit>) (Function1) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList pagedList = (PagedList) obj;
        // A null page throws before reaching the callback.
        Intrinsics.checkNotNullParameter(pagedList, "it");
        callback.invoke(pagedList);
        return Unit.INSTANCE;
    }
}
