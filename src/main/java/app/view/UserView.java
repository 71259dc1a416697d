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
     * followUser uses raw qi.a_2 and kotlin.jvm.functions.Function1, so their type arguments are not checked.
     */
    void followUser(String id, qi.a_2 onSuccess, kotlin.jvm.functions.Function1 onError);

    void loadUserRecords(String userId, String name, LoadMoreInfo loadMoreInfo, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onError, kotlin.jvm.functions.Function1<? super PagedList<KaraokeRecord>, kotlin.Unit> onSuccess);
}
