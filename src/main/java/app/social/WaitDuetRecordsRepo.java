/*
 * Keeps a paged list of records waiting for a duet under one request id and runs record actions
 * through MusicApi. loadUserFollowers fetches the first page, and only on success does it store
 * the request id and start a fresh tracked list; loadUserList then asks for further pages using
 * that id and the list's load-more info. Delete removes the record from the tracked list before
 * telling the caller, while block, unblock, bookmark, unbookmark and download only pass completion
 * or error on to the caller's callbacks.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.PagedList;
import app.model.list.TrackingPagedList;
import app.model2.KaraokeRecord;
import app.model2.UserBase;
import app.view.UserView2;

import java.util.ArrayList;

public final class WaitDuetRecordsRepo extends BaseRepository implements UserView2 {
    /**
     * Written only by the first-page handler in loadUserFollowers and read by loadUserList.
     */
    public String xId;
    public final MusicApi recordRepo;
    public final SessionSettings sessionProvider;
    /**
     * Replaced with a new list on each successful first-page load, so a reference taken earlier
     * through getUserSongs stops seeing updates.
     */
    public TrackingPagedList<KaraokeRecord> records;

    public WaitDuetRecordsRepo(SessionSettings sessionProvider, MusicApi recordRepo) {
        this.recordRepo = recordRepo;
        this.sessionProvider = sessionProvider;
        // Starts as an empty tracked list, so the field is never null.
        this.records = new TrackingPagedList<>(RecordIdExtractor.INSTANCE);
    }

    /**
     * Deletes the record through deleteRecord; the record leaves the list before onDeleted runs.
     */
    @Override
    public final void searchUser(String recordId, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onDeleted,
            kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> doOnError) {
        // Only doOnError is null-checked; recordId and onDeleted pass through unchecked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        io.reactivex.Completable request = this.recordRepo.deleteRecord(recordId);
        BlockErrorCallback errorCallback = new BlockErrorCallback((Function1) doOnError);
        // The local class captures this alias and recordId, both fixed at call time.
        kotlin.jvm.functions.Function1 deleteSuccess = onDeleted;
        final class DeleteDoneAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public final Object invoke() {
                // This is the completion handler; the error path goes to errorCallback and leaves
                // records untouched.
                WaitDuetRecordsRepo.this.records.remove(recordId);
                deleteSuccess.invoke(recordId);
                return kotlin.Unit.INSTANCE;
            }

            public DeleteDoneAction() {
                super(0);
            }
        }
        runCompletable(request, errorCallback, new DeleteDoneAction());
    }

    @Override
    public final void loadUserList(kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function2 onSuccess) {
        MusicApi api = recordRepo;
        String requestId = xId;
        if (requestId == null) {
            // xId is only set once the first page has been loaded
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("xId");
            // throwUninitializedPropertyAccessException always throws; throw null only tells Java
            // that the branch ends here.
            throw null;
        }
        // The next page is picked by the tracked list's load-more info, so this relies on a prior
        // successful loadUserFollowers having set up both xId and the list.
        subscribeSingle(api.getWaitDuets(requestId, records.getLoadMoreInfo()),
                new ErrorForwarderSeven(onError),
                new ItemsResultHandler2(this, onSuccess));
    }

    @Override
    public final void blockUser(String recordId, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 doOnError) {
        // Only doOnError is null-checked; completion goes through BlockCommentDoneForwarder to
        // onSuccess.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        runCompletable(recordRepo.blockRecordComment(recordId),
                new ProfileWaitDuetErrorForwarder(doOnError),
                new BlockCommentDoneForwarder(onSuccess));
    }

    @Override
    public final void unblockUser(String recordId, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 doOnError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        runCompletable(recordRepo.unblockRecordComment(recordId),
                new UnblockCommentErrorForwarder(doOnError),
                new UnblockCommentDoneForwarder(onSuccess));
    }

    @Override
    public final String getUserId() {
        // Falls back to an empty string when the session has no user info or its user id is null,
        // so callers never get null.
        UserBase user = sessionProvider.getUserInfo();
        if (user != null) {
            String userId = user.getUserId();
            if (userId != null) {
                return userId;
            }
        }
        return "";
    }

    @Override
    public final void loadUserFollowers(String requestId, kotlin.jvm.functions.Function2<? super ArrayList<KaraokeRecord>, ? super Boolean, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onError) {
        // Passes null load-more info, unlike loadUserList, which passes the tracked list's.
        io.reactivex.Single request = this.recordRepo.getWaitDuets(requestId, null);
        LoadErrorCallback errorCallback = new LoadErrorCallback((Function1) onError);
        kotlin.jvm.functions.Function2 loadSuccess = onSuccess;
        final class FirstPageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public final Object invoke(Object o) {
                // The result arrives untyped and is cast, so a value that is not a PagedList
                // throws ClassCastException here.
                PagedList result = (PagedList) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                WaitDuetRecordsRepo repo = WaitDuetRecordsRepo.this;
                // The id and the list are replaced before the callback, so a caller that reacts by
                // calling loadUserList finds both ready.
                repo.xId = requestId;
                // A fresh list drops rows from any earlier request before update adds this page.
                repo.records = new TrackingPagedList<>(RecordIdExtractor2.INSTANCE);
                WaitDuetRecordsRepo.this.records.update(result, PairEquality.INSTANCE);
                // The callback gets this page's items and its has-more flag, not the tracked list.
                loadSuccess.invoke(result.getItems(), result.getHasMore());
                return kotlin.Unit.INSTANCE;
            }

            public FirstPageHandler() {
                super(1);
            }
        }
        subscribeSingle(request, errorCallback, new FirstPageHandler());
    }

    @Override
    public final void followUserAction(String recordId, kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> doOnError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        // followUserAction bookmarks the record.
        runCompletable(recordRepo.bookmarkRecord(recordId),
                new BookmarkErrorCallback((Function1) doOnError),
                new BookmarkSuccessCallback((Function0) onSuccess));
    }

    @Override
    public final void reportUser(String recordId, kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> doOnError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        // reportUser requests a download of the record.
        runCompletable(recordRepo.requestDownload(recordId),
                new DownloadErrorForwarder((Function1) doOnError),
                new DownloadDoneForwarder((Function0) onSuccess));
    }

    @Override
    public final void inviteUser(String recordId, kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> doOnError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        // inviteUser removes the record's bookmark.
        runCompletable(recordRepo.unbookmarkRecord(recordId),
                new UnbookmarkErrorCallback((Function1) doOnError),
                new UnbookmarkSuccessCallback((Function0) onSuccess));
    }

    @Override
    public final TrackingPagedList<KaraokeRecord> getUserSongs() {
        // Returns the field itself, not a copy.
        return records;
    }
}
