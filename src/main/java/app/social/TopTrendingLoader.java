/*
 * Loads top trending songs for a keyword and page position through MusicApi, with errors sent
 * through ErrorAdapter2 and pages through ResultAdapter4 to the caller's callbacks.
 */
package app.social;

import app.api2.MusicApi;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.Song;
import app.view.SongSearchView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TopTrendingLoader extends BaseRepository implements SongSearchView {
    public final MusicApi api;

    public TopTrendingLoader(MusicApi api) {
        this.api = api;
    }

    @Override
    public void searchSongResults(String keyword, LoadMoreInfo loadMoreInfo, Function1<? super Throwable, Unit> callback, Function1<? super PagedList<Song>, Unit> callback2) {
        // keyword and loadMoreInfo go to the api unchecked.
        subscribeSingle(api.getTopTrending(keyword, loadMoreInfo), new ErrorAdapter2(callback), new ResultAdapter4(callback2));
    }
}
