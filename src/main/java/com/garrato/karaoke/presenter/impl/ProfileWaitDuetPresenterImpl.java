/*
 * Presenter for one user's list of duet records with paging, per-record actions and reload
 * signals. userId, set through showSnackbar, has to be set before loadData, isFavorite or
 * getSavedState, which throw while it is null. loadData requests the first page for
 * LoadSuccessAction or LoadErrorAction, fetchNextPage requests later pages for ListLoadSuccess or
 * ListLoadError, and both keep paging when an empty page still has more. Each record action passes
 * the record id to a repository call with a success callback that updates the view and an error
 * callback that shows a toast.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import presenter.callbacks.ProfileWaitDuetFirstLoad;
import presenter.callbacks.ProfileWaitDuetHideAction;

import com.garrato.karaoke.ZkApp;

import app.view.UserView2;

import java.util.ArrayList;

import app.model2.KaraokeRecord;
import app.ui.NetworkMonitor;
import app.model.list.PagedList;
import app.presenter.SearchView3;
import app.social.WaitDuetRecordsRepo;
import app.model.ScreenSource;
import app.callback2.PlaybackQueueCallback;

public final class ProfileWaitDuetPresenterImpl extends LoadMorePresenterImpl<PlaybackQueueCallback> implements SearchView3 {
    /**
     * Set by Receiver for a POTENTIAL_NEW_DATA broadcast with RECORD_TYPE 1, then cleared at the
     * end of every resume.
     */
    public boolean shouldReload;

    public String userId;

    /**
     * Registered in pause and unregistered in resume and destroy, so it listens only while the
     * screen is paused.
     */
    public final Receiver receiver;

    public final IntentFilter intentFilter;

    /**
     * The constructor stores a WaitDuetRecordsRepo here under the UserView2 type; every load and
     * record action goes through it.
     */
    public final UserView2 recordRepository;

    /**
     * Starts true; LoadErrorAction sets it false on UnknownHostException and LoadSuccessAction
     * sets it true, and while it is false resume does nothing beyond clearing shouldReload.
     */
    public boolean canRetry;

    public boolean isEnabled;

    /**
     * Registered with the context in start and unregistered in stop.
     */
    public NetworkMonitor lifecycleHelper;

    @Override
    public void destroy() {
        Context ctx = context;
        if (ctx != null) {
            // Drops the receiver in case destroy follows pause with no resume in between.
            LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
        }
        recordRepository.onCleared();
        super.destroy();
    }

    @Override
    public void pause() {
        Context ctx = context;
        if (ctx != null) {
            // Listen for changes made elsewhere while this screen is in the background
            LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver, intentFilter);
        }
        super.pause();
    }

    @Override
    public Bundle getSavedState() {
        kotlin.Pair[] pairs = new kotlin.Pair[1];

        // Saves userId under the key user_id as a one-entry Bundle.
        String uId = userId;
        if (uId != null) {
            pairs[0] = new kotlin.Pair<>("user_id", uId);
            return androidx.core.os.BundleKt.bundleOf(pairs);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("uId");
            throw null;
        }
    }

    @Override
    public void resume() {
        super.resume();
        Context ctx = context;
        if (ctx != null) {
            // The receiver is dropped after super.resume, so broadcasts are heard only between
            // pause and resume.
            LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
        }
        // With canRetry true: if loading is false only hideKeyboard runs; if loading is true, data
        // reloads only when a broadcast set shouldReload and isFavorite holds.
        if (canRetry) {
            if (!loading)
                hideKeyboard();
            else if (shouldReload && isFavorite()) {
                loadData();
            }
        }
        // Cleared whether or not a reload ran, so a flag from one paused period never carries into
        // the next.
        shouldReload = false;
    }

    @Override
    public void start() {
        super.start();
        Context ctx = context;
        if (ctx != null) {
            lifecycleHelper.register(ctx);
        }
    }

    public ProfileWaitDuetPresenterImpl(WaitDuetRecordsRepo repository) {
        this.recordRepository = repository;
        this.receiver = new Receiver();
        this.intentFilter = new IntentFilter();
        this.intentFilter.addAction("com.garrato.karaoke.action.POTENTIAL_NEW_DATA");
        this.intentFilter.addAction("com.garrato.karaoke.action.PRIVACY_CHANGED");
        this.canRetry = true;
        this.isEnabled = true;
        // canRetry starts true so resume may act before any load finishes; NetworkMonitor receives
        // the hide and first-load callback objects.
        this.lifecycleHelper = new NetworkMonitor(new ProfileWaitDuetHideAction(this),new ProfileWaitDuetFirstLoad(this));
    }

    @Override
    public void loadData() {
        String uId = userId;
        if (uId == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("uId");
            throw null;
        }
        recordRepository.loadUserFollowers(
                uId,
                new LoadSuccessAction(this),
                new LoadErrorAction(this)
        );
    }

    @Override
    public void addRecord(KaraokeRecord record) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "record");
        String recordId = record.getRecordId();
        // Records without an id are skipped with no callback and no view change; removeRecord,
        // selectRecord, deleteRecord and openRecord do the same.
        if (recordId == null) {
            return;
        }
        this.recordRepository.followUserAction(recordId, new BookmarkSuccessAction(this, recordId), BookmarkErrorHandler.INSTANCE);
    }

    @Override
    public void fetchNextPage() {
        // The error callback comes first in this call, unlike the other repository calls in this
        // class.
        recordRepository.loadUserList(new ListLoadError(), new ListLoadSuccess());
    }

    @Override
    public String getTitle() {
        Context ctx = ZkApp.appContext;
        return ZkApp.AppComponentHolder.getAppComponent().getAccountStore().getAppConfig().getCms().getExtra().getDownloadMgrLink();
    }

    @Override
    public Integer getCount() {
        return recordRepository.getUserSongs().getLogSrcId();
    }

    @Override
    public void removeRecord(KaraokeRecord record) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "record");
        String recordId = record.getRecordId();
        if (recordId == null) {
            return;
        }
        // DeleteSuccessAction removes the id the repository reports back and shows the delete
        // toast.
        this.recordRepository.searchUser(recordId, new DeleteSuccessAction(this), DeleteErrorLogger.INSTANCE);
    }

    @Override
    public void updateRecord(KaraokeRecord record) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "record");
        UserView2 repository = this.recordRepository;

        String id = record.getRecordId();
        // Unlike the other record actions, a null id throws here instead of being skipped.
        kotlin.jvm.internal.Intrinsics.checkNotNull(id);
        // On success PublishSuccess opens the download dialog; errors become a toast.
        repository.reportUser(id, new PublishSuccess(), PublishErrorLogger.INSTANCE);
    }


    @Override
    public boolean isFavorite() {
        // areEqual handles nulls: repository id "u1" with userId "u1" gives true and a null
        // repository id gives false, while a null userId throws instead.
        String id = this.recordRepository.getUserId();
        String str = userId;
        if (str != null) {
            return kotlin.jvm.internal.Intrinsics.areEqual(id, str);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("uId");
            throw null;
        }
    }

    @Override
    public final void selectRecord(KaraokeRecord record) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "record");
        String recordR=record.getRecordId();
        if(recordR!=null){
            String recordId = recordR;
            // On success the view gets blockComment for this id, with no toast.
            recordRepository.blockUser(recordId, new  BookmarkSuccess(recordId), BookmarkErrorLogger.INSTANCE);

        }
    }

    @Override
    public void showSnackbar(String str) {
        // A null argument falls back to the repository's own user id, so isFavorite then returns
        // true unless that id is null too.
        userId = str == null ? recordRepository.getUserId() : str;
    }

    @Override
    public void stop() {
        lifecycleHelper.unregister();
        super.stop();
    }

    @Override
    public PagedList<KaraokeRecord> loadRecords(KaraokeRecord waitRecord) {
        PagedList page = null;
        if (waitRecord!=null) {
            page = this.recordRepository.getUserSongs().checkout(waitRecord);
            if (page == null) {
                return null;
            }
            ArrayList items = page.getItems();

            kotlin.collections.CollectionsKt.removeAll(items, PlayableFilter.INSTANCE);
        return page;
        } else {
            page = this.recordRepository.getUserSongs();

            ArrayList items = page.getItems();

            kotlin.collections.CollectionsKt.removeAll(items, UnplayableFilter.INSTANCE);
            return page;
        }
    }

    @Override
    public final void deleteRecord(KaraokeRecord record) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "record");
        String recordR=record.getRecordId();
        if(recordR!=null){
            String recordId = recordR;
            // On success DeleteRecordSuccess removes this id from the view; errors become a toast.
            recordRepository.unblockUser(recordId, new DeleteRecordSuccess(recordId), HideErrorLogger.INSTANCE);

        }
    }

    @Override
    public ScreenSource getRecordInfo() {
        return ScreenSource.PROFILE_DUET_A;
    }

    @Override
    public void openRecord(KaraokeRecord record) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "record");
        String recordId = record.getRecordId();
        if (recordId == null) {
            return;
        }
        // On success the unbookmark toast shows and the view gets unbookmarkRecord for this id.
        this.recordRepository.inviteUser(recordId, new UnbookmarkSuccessAction(this, recordId), UnbookmarkErrorLogger.INSTANCE);
    }

    public final class Receiver extends BroadcastReceiver {
        Receiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent != null ? intent.getAction() : null;
            if (action != null) {
                // The hash code picks the branch and equals confirms the action, so an unknown
                // action with a matching hash does nothing.
                int hashCode = action.hashCode();
                if (hashCode != -1352883960) {
                    // Only RECORD_TYPE 1 flags a reload; a missing extra reads as -1 and is
                    // ignored.
                    if (hashCode == -1528121857 && action.equals("com.garrato.karaoke.action.POTENTIAL_NEW_DATA") && intent.getIntExtra("RECORD_TYPE", -1) == 1) {
                        shouldReload = true;
                    }
                } else if (action.equals("com.garrato.karaoke.action.PRIVACY_CHANGED")) {
                    // Privacy changes reach the view at once, with -1 and null when the extras are
                    // absent.
                    getView().handleRecordError(
                            intent.getIntExtra("PRIVACY", -1),
                            intent.getStringExtra("RECORD_ID")
                    );
                }
            }
        }
    }

    private final class BookmarkSuccess extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final String recordId;

        BookmarkSuccess(String recordId) {
            super(0);
            this.recordId = recordId;
        }

        @Override
        public Object invoke() {
            getView().blockComment(recordId);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Unlike DeleteSuccessAction it removes the captured id and shows no toast.
     */
    private final class DeleteRecordSuccess extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final String recordId;

        DeleteRecordSuccess(String recordId) {
            super(0);
            this.recordId = recordId;
        }

        @Override
        public Object invoke() {
            getView().remove(recordId);
            return kotlin.Unit.INSTANCE;
        }
    }

    private final class PublishSuccess extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        PublishSuccess() {
            super(0);
        }

        @Override
        public Object invoke() {
            getView().showDownloadDialog();
            return kotlin.Unit.INSTANCE;
        }
    }

    private final class ListLoadError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

        ListLoadError() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Throwable e = (Throwable) p1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
            // onLoadMoreComplete runs before the view update on both paging paths, taking the
            // error here and null on success.
            onLoadMoreComplete(e);
            getView().setError(e, true);
            return kotlin.Unit.INSTANCE;
        }
    }

    private final class ListLoadSuccess extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

        ListLoadSuccess() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            ArrayList records = (ArrayList) p1;
            boolean hasMore = ((Boolean) p2).booleanValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(records, "records");
            onLoadMoreComplete(null);
            if (records.isEmpty() && !hasMore) {
                // An empty final page shows the empty state only when the whole list is empty;
                // with earlier rows present it just hides the footer.
                if (recordRepository.getUserSongs().isEmpty()) {
                    getView().setRefreshing(false);
                    getView().showEmptyState();
                } else {
                    getView().setLoadingFooter(false);
                }
            } else if (records.isEmpty() && hasMore) {
                // Page held only filtered-out records, keep paging
                getView().setLoadingFooter(true);
                fetchNextPage();
            } else {
                // Non-empty page: rows are appended and the footer stays while hasMore is true.
                getView().setLoadingFooter(hasMore);
                getView().appendRecords(records);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
