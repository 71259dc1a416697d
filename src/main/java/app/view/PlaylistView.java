package app.view;

import java.util.List;

import app.model.list.FuzzyPagedList;
import app.model.list.LoadMoreInfo;
import app.model2.SongDetail;
import app.model2.UserProfile2;

/**
 * runAction and runTask have the same signatures as in PlaylistPickerView. A class implementing
 * both interfaces provides one method for each.
 */
public interface PlaylistView extends AuthenticatedView {
    void loadPlaylist(String playlistId, ResultCallback onResult);

    void removePlaylist(String playlistId, ErrorCallback onError);

    void countPlaylist(String name, FailureCallback onFailure);

    /**
     * Here onError comes before onSuccess, which is the reverse of some other views.
     */
    void loadDetails(String title, LoadMoreInfo loadMoreInfo, qi.l_2<? super Throwable, kotlin.Unit> onError, qi.l_2<? super FuzzyPagedList<SongDetail>, kotlin.Unit> onSuccess);

    void runAction(String id, qi.a_2 onSuccess, qi.l_2 onError);

    void runTask(String id, qi.a_2 onSuccess, qi.l_2 onError);

    void checkPlaylist(String id, CountCallback onCount);

    void loadAll(ListCallback onList);

    /**
     * Each list element is a FuzzyPagedList of unspecified item type, so callers must check
     * element types.
     */
    void loadFuzzy(String id, qi.l_2<? super Throwable, kotlin.Unit> onError, qi.l_2<? super List<? extends FuzzyPagedList<?>>, kotlin.Unit> onSuccess);

    void loadUsers(String title, LoadMoreInfo loadMoreInfo, qi.l_2<? super Throwable, kotlin.Unit> onError, qi.l_2<? super FuzzyPagedList<UserProfile2>, kotlin.Unit> onSuccess);

    void observeIds(qi.l_2<? super List<String>, kotlin.Unit> onIds);
}
