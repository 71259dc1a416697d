/*
 * Declares a paged song search whose results arrive as a PagedList of Song.
 */
package app.view;

import app.model.list.PagedList;
import app.model.list.LoadMoreInfo;
import app.model2.Song;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SongSearchView extends BaseView {
    void searchSongResults(String query, LoadMoreInfo loadMoreInfo, Function1<? super Throwable, Unit> errorCallback, Function1<? super PagedList<Song>, Unit> resultCallback);
}
