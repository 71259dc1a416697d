package app.view;

import app.model.list.LoadMoreInfo;
import app.model2.KaraokeRecord;
import app.model.list.PagedList;

/**
 * loadUserRecords takes userId then name. Both are Strings, so keep the order.
 */
public interface UserView extends AuthenticatedView {
    void loadUser(String id, PageCallback onPage, GroupCallback onGroup);

    void updateUser(String id, String name, ResultCallback onResult, SuccessCallback onSuccess);

    void loadFollowers(String id, ItemCallback onItem, FailureCallback onFailure);

    /**
     * followUser uses raw qi.a_2 and qi.l_2, so their type arguments are not checked.
     */
    void followUser(String id, qi.a_2 onSuccess, qi.l_2 onError);

    void loadUserRecords(String userId, String name, LoadMoreInfo loadMoreInfo, qi.l_2<? super Throwable, kotlin.Unit> onError, qi.l_2<? super PagedList<KaraokeRecord>, kotlin.Unit> onSuccess);
}
