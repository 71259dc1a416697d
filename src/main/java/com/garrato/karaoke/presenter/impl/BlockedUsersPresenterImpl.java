/*
 * Presents a paged list of blocked users: loadData fetches the first page and fetchNextPage each
 * later page from dataSource, and the nested callbacks turn each result into view calls for the
 * loading state, the footer, the list contents or the no-data screen. An empty page that reports
 * more data calls fetchNextPage at once, so paging goes on until a non-empty page or the end
 * arrives. While paused, a local broadcast receiver records that fresh data may exist, and resume
 * reloads if a first page had already arrived. login unblocks a user and tells the view on
 * success.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;


import java.util.List;

import app.presenter.AccountView2;

import app.social.BlockedUsersPresenter;
import app.view.ShareView;

import app.callback2.PagerCallback;

public final class BlockedUsersPresenterImpl extends LoadMorePresenterImpl<PagerCallback> implements AccountView2 {
    public final ShareView dataSource;
    /**
     * Set by receiver while paused, then read and cleared by resume.
     */
    public boolean hasPotentialNewData;
    public final PotentialDataReceiver receiver = new PotentialDataReceiver();
    /**
     * onReceive checks the same action string again, so only these broadcasts can set the flag.
     */
    public final IntentFilter filter = new IntentFilter("com.garrato.karaoke.action.POTENTIAL_NEW_DATA");

    public final class PotentialDataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Object action = intent != null ? intent.getAction() : null;
            // Only data type 2 counts. A null intent is ignored, and so is a missing extra, which
            // reads as -1.
            if (kotlin.jvm.internal.Intrinsics.areEqual(action, "com.garrato.karaoke.action.POTENTIAL_NEW_DATA") && intent.getIntExtra("xDataType", -1) == 2) {
                BlockedUsersPresenterImpl.this.hasPotentialNewData = true;
            }
        }
    }

    /**
     * Success callback for unblockUser that carries the user's id and name, so the view learns
     * which user was handled.
     */
    final class FilterAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final BlockedUsersPresenterImpl presenter;
        final String userId;
        final String userName;

        FilterAction(String userId, String userName, BlockedUsersPresenterImpl blockedUsersPresenterImpl) {
            super(0);
            this.presenter = blockedUsersPresenterImpl;
            this.userId = userId;
            this.userName = userName;
        }

        @Override
        public Object invoke() {
            notifyView();
            return kotlin.Unit.INSTANCE;
        }

        public final void notifyView() {
            this.presenter.getView().onPageChanged(this.userId, this.userName);
        }
    }

    /**
     * Failure path of the first-page load: it clears the loading state and hands the error to the
     * view.
     */
    final class RefreshErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        RefreshErrorCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onError((Throwable) obj);
            return kotlin.Unit.INSTANCE;
        }

        public final void onError(Throwable th) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
            BlockedUsersPresenterImpl.this.getView().setLoading(false);
            BlockedUsersPresenterImpl.this.getView().onLoadFinished(th);
        }
    }

    final class RefreshSuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        RefreshSuccessCallback() {
            super(2);
        }

        @Override
        public Object invoke(Object result, Object hasMore) {
            onResult((List) result, ((Boolean) hasMore).booleanValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void onResult(List list, boolean hasMore) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "result");
            // Marks that a first-page result has arrived. resume reads this field to decide
            // whether a broadcast should trigger a reload.
            BlockedUsersPresenterImpl.this.loading = true;
            // Example: an empty page with hasMore true shows the footer and requests the next
            // page, while an empty page with hasMore false shows the no-data screen.
            if (list.isEmpty()) {
                BlockedUsersPresenterImpl.this.getView().setLoading(false);
                if (hasMore) {
                    BlockedUsersPresenterImpl.this.getView().setLoadingFooter(true);
                    BlockedUsersPresenterImpl.this.fetchNextPage();
                    return;
                }
                BlockedUsersPresenterImpl.this.getView().showNoData();
                return;
            }
            BlockedUsersPresenterImpl.this.getView().setLoading(false);
            // The footer stays visible only while the source reports more pages.
            BlockedUsersPresenterImpl.this.getView().setLoadingFooter(hasMore);
            BlockedUsersPresenterImpl.this.getView().onPageLoaded(list);
        }
    }

    /**
     * Failure path of a next-page load, which ends the load-more state with the error.
     */
    final class LoadMoreErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        LoadMoreErrorCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onError((Throwable) obj);
            return kotlin.Unit.INSTANCE;
        }

        public final void onError(Throwable th) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
            BlockedUsersPresenterImpl.this.onLoadMoreComplete(th);
        }
    }

    final class LoadMoreSuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        LoadMoreSuccessCallback() {
            super(2);
        }

        @Override
        public Object invoke(Object result, Object hasMore) {
            onResult((List) result, ((Boolean) hasMore).booleanValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void onResult(List list, boolean hasMore) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "result");
            // Ends the load-more state with no error before the result is handled, and this
            // happens even when another page is requested below.
            BlockedUsersPresenterImpl.this.onLoadMoreComplete(null);
            if (list.isEmpty()) {
                BlockedUsersPresenterImpl blockedUsersPresenterImpl = BlockedUsersPresenterImpl.this;
                if (hasMore) {
                    blockedUsersPresenterImpl.getView().setLoadingFooter(true);
                    BlockedUsersPresenterImpl.this.fetchNextPage();
                    return;
                } else if (blockedUsersPresenterImpl.dataSource.hasBlockedUsers()) {
                    BlockedUsersPresenterImpl.this.getView().setLoadingFooter(false);
                    return;
                } else {
                    BlockedUsersPresenterImpl.this.getView().setLoading(false);
                    BlockedUsersPresenterImpl.this.getView().showNoData();
                    return;
                }
            }
            BlockedUsersPresenterImpl.this.getView().setLoadingFooter(hasMore);
            BlockedUsersPresenterImpl.this.getView().onPageAppended(list);
        }
    }

    public BlockedUsersPresenterImpl(BlockedUsersPresenter blockedUsersRepository) {
        this.dataSource = blockedUsersRepository;
    }

    @Override
    public void destroy() {
        Context context = this.context;
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.receiver);
        }
        this.dataSource.onCleared();
        super.destroy();
    }

    @Override
    public void pause() {
        Context context = this.context;
        if (context != null) {
            LocalBroadcastManager.getInstance(context).registerReceiver(this.receiver, this.filter);
        }
        super.pause();
    }

    @Override
    public void resume() {
        // Stops listening here, and the flag collected while paused decides below whether to
        // reload.
        super.resume();
        Context context = this.context;
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.receiver);
        }
        // Before any first page has arrived, hideKeyboard runs and nothing reloads. The flag is
        // cleared either way, so one pause period causes at most one reload.
        if (!this.loading) {
            hideKeyboard();
        } else if (this.hasPotentialNewData) {
            loadData();
        }
        this.hasPotentialNewData = false;
    }

    @Override
    public void loadData() {
        this.dataSource.loadBlockedUsers(new RefreshErrorCallback(), new RefreshSuccessCallback());
    }

    @Override
    public void fetchNextPage() {
        this.dataSource.loadMoreBlockedUsers(new LoadMoreErrorCallback(), new LoadMoreSuccessCallback());
    }

    @Override
    public void login(String userId, String userName) {
        // A null or blank id returns early, so no unblock request is sent.
        if (userId == null || kotlin.text.StringsKt.isBlank(userId)) {
            return;
        }
        // On success FilterAction notifies the view, and on failure ReportErrorHandler shows an
        // error toast.
        this.dataSource.unblockUser(userId, new FilterAction(userId, userName, this), ReportErrorHandler.INSTANCE);
    }
}
