/*
 * Authenticated view for search and discovery: album and song lists, autocomplete, user, media and
 * combined search, search history, trending, beat requests, and singer follow. fetchAlbumList,
 * fetchSongList, requestBeat and loadTrending each take one raw Function1, and searchAutocomplete
 * takes one raw Function2, with no separate error path. The typed search methods take doOnError
 * before onSuccess and deliver results as FuzzyPagedList.
 */
package app.view;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.util.List;

import app.model.list.FuzzyPagedList;
import app.model.list.LoadMoreInfo;
import app.model2.SongDetail;
import app.model2.UserProfile2;

public interface PlaylistView extends AuthenticatedView {
    void fetchAlbumList(String id, Function1 callback);

    void fetchSongList(String id, Function1 callback);

    void searchAutocomplete(String keyword, Function2 callback);

    void searchUser(String keyword, LoadMoreInfo loadMoreInfo, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> doOnError, kotlin.jvm.functions.Function1<? super FuzzyPagedList<UserProfile2>, kotlin.Unit> onSuccess);

    /**
     * Takes a success Function0 before the error Function1, as followSinger does.
     */
    void unfollowSinger(String id, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError);

    void followSinger(String id, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError);

    void requestBeat(String keyword, Function1 callback);

    void loadTrending(Function1 callback);

    void searchAll(String keyword, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> doOnError, kotlin.jvm.functions.Function1<? super List<? extends FuzzyPagedList<?>>, kotlin.Unit> onSuccess);

    void searchMedia(String keyword, LoadMoreInfo loadMoreInfo, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> doOnError, kotlin.jvm.functions.Function1<? super FuzzyPagedList<SongDetail>, kotlin.Unit> onSuccess);

    /**
     * Takes only a consumer of the history strings, with no error callback.
     */
    void fetchSearchHistory(kotlin.jvm.functions.Function1<? super List<String>, kotlin.Unit> consumer);
}
