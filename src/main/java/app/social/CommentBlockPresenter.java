/*
 * Loads the lists of blocked comment records and blocked comment users through MusicApi, and lifts
 * either kind of block, reporting each result to the caller's callbacks. List loads go through the
 * inherited subscribeSingle and unblocks through runCompletable, each with wrappers around the
 * callbacks. Only the two unblock methods check their id for null, and they do so before any
 * request is built.
 */
package app.social;

import app.api2.MusicApi;
import app.model.list.LoadMoreInfo;
import app.view.DownloadView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CommentBlockPresenter extends BaseRepository implements DownloadView {
    public final MusicApi api;

    @Override
    public void loadBlockedComments(LoadMoreInfo loadMoreInfo, Function1 errorCallback, Function1 successCallback) {
        subscribeSingle(this.api.getBlockedCommentRecords(loadMoreInfo), new ErrorForwarderC2(errorCallback), new RecordListHandler(successCallback));
    }

    /**
     * Removes a block on a user's comments; onSuccess takes no argument and runs on completion.
     */
    @Override
    public void unblockUserComment(String userId, Function0 onSuccess, Function1 onError) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        runCompletable(api.unblockUserComment(userId), new ErrorForwarder32(onError), new ActionForwarderP1(onSuccess));
    }

    @Override
    public void loadBlockedUsers(LoadMoreInfo loadMoreInfo, Function1 errorCallback, Function1 successCallback)
    {
        subscribeSingle(api.getBlockedCommentUsers(loadMoreInfo), new ErrorForwarderOne(errorCallback), new HistoryForwarder(successCallback));
    }

    /**
     * A null recordId throws before the api is called, so neither callback runs in that case.
     */
    @Override
    public void unblockRecordComment(String recordId, Function0 errorHandler, Function1 valueCallback)
    {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        runCompletable(api.unblockRecordComment(recordId), new AudioErrorForwarder(valueCallback), new CallbackInvoker(errorHandler));
    }

    public CommentBlockPresenter(MusicApi api)
    {
        this.api = api;
    }
}
