/*
 * Authenticated view for loading and updating a user, loading followers, following, and paging a
 * user's records. followUser takes a success Function0 first, and the typed pair of
 * loadUserRecords puts the error callback first. The other three methods take two raw Function1s:
 * loadUser names them onPage and onGroup, updateUser onResult and onSuccess, and loadFollowers
 * onItem and onFailure.
 */
package app.view;

import app.model.list.LoadMoreInfo;
import kotlin.jvm.functions.Function1;
import app.model2.KaraokeRecord;
import app.model.list.PagedList;

public interface UserView extends AuthenticatedView {
    void loadUser(String id, Function1 onPage, Function1 onGroup);

    void updateUser(String id, String name, Function1 onResult, Function1 onSuccess);

    void loadFollowers(String id, Function1 onItem, Function1 onFailure);

    /**
     * followUser uses raw kotlin.jvm.functions.Function0 and kotlin.jvm.functions.Function1, so their type arguments are not checked.
     */
    void followUser(String id, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError);

    void loadUserRecords(String userId, String name, LoadMoreInfo loadMoreInfo, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onError, kotlin.jvm.functions.Function1<? super PagedList<KaraokeRecord>, kotlin.Unit> onSuccess);
}
