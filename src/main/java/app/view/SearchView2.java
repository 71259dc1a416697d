/*
 * Declares a paged song search returning KaraokeRecord entries.
 */
package app.view;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SearchView2 extends AuthenticatedView {
    /**
     * The error callback comes first, and the result callback receives a PagedList of
     * KaraokeRecord.
     */
    void searchSongs(String query, LoadMoreInfo loadMoreInfo, Function1<? super Throwable, Unit> errorCallback, Function1<? super PagedList<KaraokeRecord>, Unit> resultCallback);
}
