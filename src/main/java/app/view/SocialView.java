/*
 * Declares following and unfriending by user id, and a paged friend list load.
 */
package app.view;

import app.model.list.LoadMoreInfo;
import app.model.list.RankedRecordList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface SocialView extends AuthenticatedView {
    void followUser(String uid, Function0 onSuccess, Function1 onError);

    void unfriendUser(String uid, Function0 onSuccess, Function1 onError);

    /**
     * The error callback comes first, and the success callback receives a RankedRecordList.
     */
    void loadFriends(String uid, LoadMoreInfo loadMoreInfo, Function1<? super Throwable, Unit> errorCallback, Function1<? super RankedRecordList, Unit> successCallback);
}
