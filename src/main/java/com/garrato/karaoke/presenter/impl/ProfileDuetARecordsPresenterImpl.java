/*
 * Drives a list of duet records in one of two modes chosen by setExtras: beat mode when a beat id
 * is supplied, otherwise user mode keyed by a user id. loadData shows the first page, either from
 * a paged list passed in the bundle or by asking the repository, and fetchNextPage with its local
 * callbacks appends later pages, asking again while pages come back empty but report more.
 * Per-record actions hand the record id to the message view or repository, with callbacks that
 * update the view. While paused, ActionReceiver listens for local broadcasts that update privacy
 * or flag a reload, which resume carries out.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garrato.karaoke.ZkApp;

import java.util.ArrayList;

import app.presenter.ComposeView;

import presenter.callbacks.ProfileDuetRecordsListener;

import app.callback2.FolderCallback;

import app.view.GroupListView;
import app.view.MessageView2;

import app.social.ProfileDuetRecordsActions;
import app.social.ProfileDuetARecordsPresenterImpl2;

import app.model2.KaraokeRecord;

import app.model.ScreenSource;

import app.model.list.PagedList;
import app.model.list.TrackingPagedList;

public final class ProfileDuetARecordsPresenterImpl extends LoadMorePresenterImpl<FolderCallback> implements ComposeView {
    /**
     * Serves the pages for both modes, the member list read by fetchItem, getCount and the
     * next-page callbacks, the user id compared in hasSelection and used as fallback in setExtras,
     * and the request made by insertItem.
     */
    public final GroupListView repository;
    public final MessageView2 messageView;
    /**
     * Set only by setExtras, falling back to the repository's user id; loadData in user mode,
     * getSavedState in user mode and hasSelection throw UninitializedPropertyAccessException named
     * uId while it is null.
     */
    public String userId;
    /**
     * Non-null selects beat mode in loadData, fetchNextPage, getSavedState, isDraft and
     * getDataSource; null selects user mode.
     */
    public String beatId;
    public final ActionReceiver receiver;
    public final IntentFilter actionFilter;
    /**
     * Set by ActionReceiver when new data of record type 1 is announced while paused; read and
     * then cleared by resume.
     */
    public boolean needsReload;
    /**
     * Optional first page passed in through setExtras; only loadData in beat mode reads it, and
     * null there means the empty state is shown.
     */
    public PagedList<KaraokeRecord> duetRecords;

    /**
     * Registered in pause and unregistered in resume and destroy, so it handles the three actions
     * of actionFilter only while the screen is paused. The hash code picks a case and equals
     * confirms it, so an action whose hash matches but whose text differs returns without effect.
     */
    public final class ActionReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action;
            if (intent != null) {
                action = intent.getAction();
            } else {
                action = null;
            }
            if (action != null) {
                switch (action.hashCode()) {
                    case -638152286:
                        if (!action.equals("com.garrato.karaoke.action.PRIVACY_UNLISTED")) {
                            return;
                        }
                        // Unlisted is reported to the view with the fixed privacy value 3 for the
                        // record named in RECORD_ID.
                        ProfileDuetARecordsPresenterImpl.this.getView().updatePrivacy(3, intent.getStringExtra("RECORD_ID"));
                        return;
                    case -1352883960:
                        if (!action.equals("com.garrato.karaoke.action.PRIVACY_CHANGED")) {
                            return;
                        }
                        // PRIVACY is read with a default of -1, which the view receives unchanged
                        // when the extra is missing.
                        ProfileDuetARecordsPresenterImpl.this.getView().updatePrivacy(intent.getIntExtra("PRIVACY", -1), intent.getStringExtra("RECORD_ID"));
                        return;
                    case -1528121857:
                        // Only record type 1 flags a reload; a missing RECORD_TYPE reads as -1 and
                        // is ignored. The reload itself waits for resume.
                        if (action.equals("com.garrato.karaoke.action.POTENTIAL_NEW_DATA") && intent.getIntExtra("RECORD_TYPE", -1) == 1) {
                            ProfileDuetARecordsPresenterImpl.this.needsReload = true;
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Success callback given to sendMessageAction by removeItem; it tells the presenter's current
     * view that the item was removed.
     */
    public final class RemoveSuccess extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final ProfileDuetARecordsPresenterImpl presenter;

        @Override
        public final Object invoke() {
            this.presenter.getView().onItemRemoved();
            return kotlin.Unit.INSTANCE;
        }

        public RemoveSuccess(ProfileDuetARecordsPresenterImpl profile_duet) {
            super(0);
            this.presenter = profile_duet;
        }
    }

    /**
     * In beat mode with a bundled page, it reports the page and beat id to the repository, marks
     * loading, then picks one of three outcomes: items present are shown with the page's hasMore;
     * no items but more pending sets hasMore true and calls fetchNextPage; no items and nothing
     * more falls through to the empty state. Example: items [] with hasMore true goes to
     * fetchNextPage, while items [] with hasMore false reaches showEmpty. Beat mode without a
     * bundled page shows the empty state at once. User mode calls loadFollowers with
     * RecordsPageCallback and RecordsErrorCallback.
     */
    @Override
    public final void loadData() {
        String str = this.beatId;
        if (str != null) {
            if (this.duetRecords != null) {
                GroupListView groupListView = this.repository;
                kotlin.jvm.internal.Intrinsics.checkNotNull(str);
                PagedList<KaraokeRecord> pagedList = this.duetRecords;
                kotlin.jvm.internal.Intrinsics.checkNotNull(pagedList);
                groupListView.sendMessage(pagedList, str);
                // Setting loading here lets resume rerun loadData on a flagged reload; in user
                // mode RecordsPageCallback sets it instead.
                this.loading = true;
                PagedList<KaraokeRecord> pagedList2 = this.duetRecords;
                kotlin.jvm.internal.Intrinsics.checkNotNull(pagedList2);
                ArrayList items = pagedList2.getItems();
                PagedList<KaraokeRecord> pagedList3 = this.duetRecords;
                kotlin.jvm.internal.Intrinsics.checkNotNull(pagedList3);
                boolean hasMore = pagedList3.getHasMore();
                if (!items.isEmpty() || hasMore) {
                    if (items.isEmpty() && hasMore) {
                        getView().showLoading(false);
                        getView().setHasMore(true);
                        fetchNextPage();
                        return;
                    }
                    getView().showLoading(false);
                    getView().setHasMore(hasMore);
                    getView().showRecords(items);
                    return;
                }
            }
            // Reached when there is no bundled page, or when it has no items and reports no more
            // pages.
            getView().showLoading(false);
            getView().showEmpty();
            return;
        }
        GroupListView groupListView2 = this.repository;
        String str2 = this.userId;
        if (str2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("uId");
            throw null;
        }
        // The success callback comes before the error callback here, unlike the repository calls
        // in fetchNextPage, which take the error callback first.
        groupListView2.loadFollowers(str2, new RecordsPageCallback(this), new RecordsErrorCallback(this));
    }

    @Override
    public final void destroy() {
        Context context = this.context;
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.receiver);
        }
        this.repository.onCleared();
        super.destroy();
    }

    @Override
    public final void pause() {
        // Changes broadcast while the screen is in the background are collected until resume.
        Context context = this.context;
        if (context != null) {
            // With a null context nothing is registered, so broadcasts during this pause are not
            // seen.
            LocalBroadcastManager.getInstance(context).registerReceiver(this.receiver, this.actionFilter);
        }
        super.pause();
    }

    /**
     * Saves only the mode key: beat_id in beat mode, otherwise user_id. The bundled page and the
     * reload flag are not saved, and a missing user id in user mode throws
     * UninitializedPropertyAccessException.
     */
    @Override
    public final Bundle getSavedState() {
        Bundle extras;
        String str = this.beatId;
        if (str != null) {
            kotlin.Pair[] pairArr = new kotlin.Pair[1];
            pairArr[0] = new kotlin.Pair<>("beat_id", str);
            extras = androidx.core.os.BundleKt.bundleOf(pairArr);
        } else {
            kotlin.Pair[] pairArr2 = new kotlin.Pair[1];
            String str3 = this.userId;
            if (str3 != null) {
                pairArr2[0] = new kotlin.Pair<>("user_id", str3);
                extras = androidx.core.os.BundleKt.bundleOf(pairArr2);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("uId");
                throw null;
            }
        }
        return extras;
    }

    /**
     * Reads a string from the CMS extras of the app configuration held by the app component; the
     * presenter's own state plays no part.
     */
    @Override
    public final String getTitle() {
        return ZkApp.Companion.getAppComponent().getAccountStore().getAppConfig().getCms().getExtra().getDownloadMgrLink();
    }

    @Override
    public final void resume() {
        // Stops listening first, so broadcasts after this point are not handled. When loading is
        // false it only hides the keyboard. Otherwise a flagged reload reruns loadData only if
        // hasSelection holds, that is user mode for the repository's own user id. needsReload is
        // cleared either way, so a flag that did not trigger a reload is dropped.
        super.resume();
        Context context = this.context;
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.receiver);
        }
        if (!this.loading) {
            hideKeyboard();
        } else if (this.needsReload && hasSelection()) {
            loadData();
        }
        this.needsReload = false;
    }

    /**
     * True exactly in beat mode.
     */
    @Override
    public final boolean isDraft() {
        return this.beatId != null;
    }

    public ProfileDuetARecordsPresenterImpl(ProfileDuetARecordsPresenterImpl2 recordRepository, ProfileDuetRecordsActions actions) {
        this.repository = recordRepository;
        this.messageView = actions;
        this.receiver = new ActionReceiver();
        // The filter lists the same three actions that ActionReceiver handles; any other action is
        // not delivered.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.garrato.karaoke.action.POTENTIAL_NEW_DATA");
        intentFilter.addAction("com.garrato.karaoke.action.PRIVACY_CHANGED");
        intentFilter.addAction("com.garrato.karaoke.action.PRIVACY_UNLISTED");
        this.actionFilter = intentFilter;
        // Hands this presenter to the actions object through a ProfileDuetRecordsListener.
        actions.messageCallback = new ProfileDuetRecordsListener(this);
    }

    /**
     * Passes the record id with -1 to showMessageWarning; checkNotNull throws NullPointerException
     * when the record has no id.
     */
    @Override
    public final void attachItem(KaraokeRecord karaokeRecord) {
        KaraokeRecord record = karaokeRecord;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "record");
        MessageView2 messageView2 = this.messageView;
        String recordId = record.getRecordId();
        kotlin.jvm.internal.Intrinsics.checkNotNull(recordId);
        messageView2.showMessageWarning(-1, recordId);
    }

    /**
     * Beat mode calls loadJoinRequests and user mode calls loadRecommended, each with the error
     * callback first. The two success callbacks do the same work: they end the load-more state;
     * for an empty page with nothing more they either show the empty state or just switch off
     * hasMore; for an empty page with more they call fetchNextPage again, repeating until a page
     * has records or hasMore is false; otherwise they append the records.
     */
    @Override
    public final void fetchNextPage() {
        if (this.beatId != null) {
            GroupListView groupListView = this.repository;
            final class BeatRecordsCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    ArrayList records = (ArrayList) obj;
                    boolean hasMore = (Boolean) obj2;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(records, "records");
                    ProfileDuetARecordsPresenterImpl.this.onLoadMoreComplete(null);
                    if (records.isEmpty() && !hasMore) {
                        // Example: page ([], false) with a non-empty member list only calls
                        // setHasMore(false); with an empty member list it hides loading and shows
                        // the empty state.
                        if (ProfileDuetARecordsPresenterImpl.this.repository.getMemberList().isEmpty()) {
                            ProfileDuetARecordsPresenterImpl.this.getView().showLoading(false);
                            ProfileDuetARecordsPresenterImpl.this.getView().showEmpty();
                        } else {
                            ProfileDuetARecordsPresenterImpl.this.getView().setHasMore(false);
                        }
                    } else if (records.isEmpty() && hasMore) {
                        ProfileDuetARecordsPresenterImpl.this.getView().setHasMore(true);
                        ProfileDuetARecordsPresenterImpl.this.fetchNextPage();
                    } else {
                        ProfileDuetARecordsPresenterImpl.this.getView().setHasMore(hasMore);
                        ProfileDuetARecordsPresenterImpl.this.getView().appendRecords(records);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public BeatRecordsCallback() {
                    super(2);
                }
            }
            BeatRecordsCallback refresh = new BeatRecordsCallback();
            final class BeatRecordsErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public final Object invoke(Object obj) {
                    Throwable e = (Throwable) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
                    // The error is passed on to onLoadMoreComplete, whereas the success path
                    // passes null.
                    ProfileDuetARecordsPresenterImpl.this.onLoadMoreComplete(e);
                    return kotlin.Unit.INSTANCE;
                }

                public BeatRecordsErrorCallback() {
                    super(1);
                }
            }
            groupListView.loadJoinRequests(new BeatRecordsErrorCallback(), refresh);
            return;
        }
        GroupListView groupListView2 = this.repository;
        final class UserRecordsCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                ArrayList records = (ArrayList) obj;
                boolean hasMore = (Boolean) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(records, "records");
                ProfileDuetARecordsPresenterImpl.this.onLoadMoreComplete(null);
                // Same three-way choice as the beat-mode callback, driven by the repository's
                // member list.
                if (records.isEmpty() && !hasMore) {
                    if (ProfileDuetARecordsPresenterImpl.this.repository.getMemberList().isEmpty()) {
                        ProfileDuetARecordsPresenterImpl.this.getView().showLoading(false);
                        ProfileDuetARecordsPresenterImpl.this.getView().showEmpty();
                    } else {
                        ProfileDuetARecordsPresenterImpl.this.getView().setHasMore(false);
                    }
                } else if (records.isEmpty() && hasMore) {
                    ProfileDuetARecordsPresenterImpl.this.getView().setHasMore(true);
                    ProfileDuetARecordsPresenterImpl.this.fetchNextPage();
                } else {
                    ProfileDuetARecordsPresenterImpl.this.getView().setHasMore(hasMore);
                    ProfileDuetARecordsPresenterImpl.this.getView().appendRecords(records);
                }
                return kotlin.Unit.INSTANCE;
            }

            public UserRecordsCallback() {
                super(2);
            }
        }
        UserRecordsCallback refresh2 = new UserRecordsCallback();
        final class UserRecordsErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable e = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
                ProfileDuetARecordsPresenterImpl.this.onLoadMoreComplete(e);
                return kotlin.Unit.INSTANCE;
            }

            public UserRecordsErrorCallback() {
                super(1);
            }
        }
        groupListView2.loadRecommended(new UserRecordsErrorCallback(), refresh2);
    }

    /**
     * Same pattern as attachItem but calls showMessageSuccess; a record without an id throws.
     */
    @Override
    public final void moveItem(KaraokeRecord karaokeRecord) {
        KaraokeRecord record = karaokeRecord;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "record");
        MessageView2 messageView2 = this.messageView;
        String recordId = record.getRecordId();
        kotlin.jvm.internal.Intrinsics.checkNotNull(recordId);
        messageView2.showMessageSuccess(-1, recordId);
    }

    /**
     * Delegates to getLogSrcId on the repository's member list.
     */
    @Override
    public final Integer getCount() {
        return this.repository.getMemberList().getLogSrcId();
    }

    /**
     * True only when the repository's user id equals userId and the presenter is in user mode;
     * resume uses it to decide whether a flagged reload runs.
     */
    @Override
    public final boolean hasSelection() {
        String userId = this.repository.getUserId();
        String str = this.userId;
        if (str != null) {
            return kotlin.jvm.internal.Intrinsics.areEqual(userId, str) && this.beatId == null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("uId");
        throw null;
    }

    /**
     * With a record, returns what checkout gives for it from the repository's member list, which
     * may be null; without one, returns the member list itself. In both cases removeAll with a
     * playable filter drops every non-playable record from the list getItems returns. Example:
     * items [A playable, B not playable] become [A].
     */
    @Override
    public final PagedList<KaraokeRecord> fetchItem(KaraokeRecord karaokeRecord) {
        PagedList<KaraokeRecord> pagedList;
        KaraokeRecord record = karaokeRecord;
        if (record != null) {
            pagedList = this.repository.getMemberList().checkout(record);
            if (pagedList != null) {
                kotlin.collections.CollectionsKt.removeAll(pagedList.getItems(), PlayableFilter.INSTANCE);
            }
            return pagedList;
        }
        TrackingPagedList<KaraokeRecord> memberList = this.repository.getMemberList();
        kotlin.collections.CollectionsKt.removeAll(memberList.getItems(), PlayableFilterAlt.INSTANCE);
        return memberList;
    }

    /**
     * Reads xBeatId, xDuetRecord and xUid; a null bundle or a missing xUid leaves userId as the
     * repository's user id. Example: a bundle holding only xBeatId gives beat mode with no bundled
     * page, so loadData shows the empty state.
     */
    @Override
    public final void setExtras(Bundle bundle) {
        String string;
        String str = null;
        if (bundle != null) {
            string = bundle.getString("xBeatId");
        } else {
            string = null;
        }
        this.beatId = string;
        this.duetRecords = bundle != null ? (PagedList) bundle.getParcelable("xDuetRecord") : null;
        if (bundle != null) {
            str = bundle.getString("xUid");
        }
        if (str == null) {
            str = this.repository.getUserId();
        }
        this.userId = str;
    }

    /**
     * Same pattern as attachItem but calls showMessageInfo; a record without an id throws.
     */
    @Override
    public final void updateItem(KaraokeRecord karaokeRecord) {
        KaraokeRecord record = karaokeRecord;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "record");
        MessageView2 messageView2 = this.messageView;
        String recordId = record.getRecordId();
        kotlin.jvm.internal.Intrinsics.checkNotNull(recordId);
        messageView2.showMessageInfo(-1, recordId);
    }

    /**
     * Beat mode reports BEAT_DUET_A, user mode PROFILE_DUET_A.
     */
    @Override
    public final ScreenSource getDataSource() {
        if (this.beatId != null) {
            return ScreenSource.BEAT_DUET_A;
        }
        return ScreenSource.PROFILE_DUET_A;
    }

    /**
     * Does nothing for a record without an id. Otherwise it calls searchUsers with the id; on
     * success RecordDeletedCallback shows a toast and removes the row by id, and on failure the
     * shared RecordDeleteErrorCallback shows the error.
     */
    @Override
    public final void insertItem(KaraokeRecord karaokeRecord) {
        KaraokeRecord record = karaokeRecord;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "record");
        String recordId = record.getRecordId();
        if (recordId != null) {
            GroupListView groupListView = this.repository;
            RecordDeletedCallback deleteNext = new RecordDeletedCallback(this);
            RecordDeleteErrorCallback deleteError = RecordDeleteErrorCallback.INSTANCE;
            groupListView.searchUsers(recordId, deleteNext, deleteError);
        }
    }

    /**
     * Sends the record id through sendMessageAction; success notifies the view through
     * RemoveSuccess, and failure shows a toast through the shared RemoveRecordErrorCallback.
     * Unlike insertItem, a missing id throws here.
     */
    @Override
    public final void removeItem(KaraokeRecord karaokeRecord) {
        KaraokeRecord record = karaokeRecord;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "record");
        MessageView2 messageView2 = this.messageView;
        String recordId = record.getRecordId();
        kotlin.jvm.internal.Intrinsics.checkNotNull(recordId);
        messageView2.sendMessageAction(recordId, new RemoveSuccess(this), RemoveRecordErrorCallback.INSTANCE);
    }

    /**
     * Same pattern as attachItem but calls showMessageError; a record without an id throws.
     */
    @Override
    public final void selectItem(KaraokeRecord karaokeRecord) {
        KaraokeRecord record = karaokeRecord;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "record");
        MessageView2 messageView2 = this.messageView;
        String recordId = record.getRecordId();
        kotlin.jvm.internal.Intrinsics.checkNotNull(recordId);
        messageView2.showMessageError(-1, recordId);
    }
}
