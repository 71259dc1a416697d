package app.view;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.util.List;

import app.model.list.FuzzyPagedList;
import app.model.list.LoadMoreInfo;
import app.model2.SongDetail;
import app.model2.UserProfile2;

public interface PlaylistView extends AuthenticatedView {
    void fetchAlbumList(String id, ErrorHandler callback);

    void fetchSongList(String id, Function1 callback);

    void searchAutocomplete(String keyword, Function2 callback);

    /**
     * Here onError comes before onSuccess, which is the reverse of some other views.
     */
    void searchUser(String keyword, LoadMoreInfo loadMoreInfo, qi.l_2<? super Throwable, fi.l_2> doOnError, qi.l_2<? super FuzzyPagedList<UserProfile2>, fi.l_2> onSuccess);

    void unfollowSinger(String id, qi.a_2 onSuccess, qi.l_2 onError);

    void followSinger(String id, qi.a_2 onSuccess, qi.l_2 onError);

    void requestBeat(String keyword, Function1 callback);

    void loadTrending(Function1 callback);

    /**
     * Each list element is a FuzzyPagedList of unspecified item type, so callers must check
     * element types.
     */
    void searchAll(String keyword, qi.l_2<? super Throwable, fi.l_2> doOnError, qi.l_2<? super List<? extends FuzzyPagedList<?>>, fi.l_2> onSuccess);

    void searchMedia(String keyword, LoadMoreInfo loadMoreInfo, qi.l_2<? super Throwable, fi.l_2> doOnError, qi.l_2<? super FuzzyPagedList<SongDetail>, fi.l_2> onSuccess);

    void fetchSearchHistory(qi.l_2<? super List<String>, fi.l_2> consumer);
}
