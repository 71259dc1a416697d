/*
 * View for paging blocked comments and blocked users and for lifting blocks. Both loaders take the
 * error callback first. Both unblock methods take a Function0 and then a Function1, though
 * unblockRecordComment names them errorHandler and valueCallback.
 */
package app.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.model.list.LoadMoreInfo;

/**
 * unblockRecordComment takes ErrorCallback before ListCallback, the reverse of the other list methods.
 */
public interface DownloadView extends BaseView {
    void loadBlockedComments(LoadMoreInfo loadMoreInfo, Function1 errorCallback, Function1 successCallback);

    void loadBlockedUsers(LoadMoreInfo loadMoreInfo, Function1 errorCallback, Function1 successCallback);

    void unblockUserComment(String userId, Function0 onSuccess, Function1 onError);

    void unblockRecordComment(String recordId, Function0 errorHandler, Function1 valueCallback);
}
