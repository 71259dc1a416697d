/*
 * Presents the paged list of a group's applicants and sends per-applicant requests whose success
 * drops that applicant's row from the ItemListView. setExtras must run first to fill groupId from
 * the xGroup extra, because every request method throws UninitializedPropertyAccessException while
 * groupId is null. loadData fetches the first page with a null cursor and replaces applicants, and
 * fetchNextPage appends further pages using the stored cursor. The nested callbacks hold the
 * presenter and update the view once each request finishes.
 */
package com.garrato.karaoke.presenter.impl;

import android.os.Bundle;

import app.social.GroupPresenterImpl2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.UserBase;

import app.model.list.PagedList;

import app.presenter.PostView;

import app.view.GroupView2;

import app.callback2.ItemListView;

public final class GroupApplicantPresenterImpl extends LoadMorePresenterImpl<ItemListView> implements PostView {

    /**
     * Set only by setExtras. When the extra is absent it becomes an empty string, not null.
     */
    public String groupId;

    /**
     * The request layer for every call; GroupPresenterImpl2 is stored under its GroupView2 type.
     * All view updates come from the callbacks passed to it.
     */
    public final GroupView2 repository;
    /**
     * The pages loaded so far. A first-page load replaces it, append extends it for each next
     * page, and it supplies the cursor for fetchNextPage.
     */
    public PagedList<UserBase> applicants;

    public GroupApplicantPresenterImpl(GroupPresenterImpl2 repository) {
        this.repository = repository;
        this.applicants = new PagedList<>();
    }

    @Override
    public void removeItem(UserBase userBase) {
        // A user without an id is silently ignored: no request is sent and the view does not
        // change.
        final String userId = userBase.getUserId();
        if (userId == null) {
            return;
        }
        GroupView2 groupView2 = this.repository;
        String str = this.groupId;
        if (str != null) {
            // On success the row is removed by user id. Failures are shown as a toast.
            // The repository's loadApplicants is the approve request.
            groupView2.loadApplicants(str, userId, new RemoveApplicantCallback(this, userId), RemoveErrorLogHandler.INSTANCE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("groupId");
            throw null;
        }
    }

    @Override
    public void addItem(UserBase userBase) {
        // Follows the same null-id rule as removeItem.
        final String userId = userBase.getUserId();
        if (userId == null) {
            return;
        }
        GroupView2 groupView2 = this.repository;
        String str = this.groupId;
        if (str != null) {
            // Same flow as removeItem, but with a different toast handler instance.
            // The repository's acceptApplicant is the reject request.
            groupView2.acceptApplicant(str, userId, new RejectApplicantCallback(this, userId), ErrorLogHandler.INSTANCE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("groupId");
            throw null;
        }
    }

    @Override
    public void fetchNextPage() {
        GroupView2 groupView2 = this.repository;
        String str2 = this.groupId;
        if (str2 != null) {
            // Continues from the cursor of the pages loaded so far. Failures complete the
            // load-more with the error, so a later page can be requested again.
            groupView2.loadGroupSongs(str2, this.applicants.getLoadMoreInfoOrNull(), new LoadMoreApplicantsCallback(this), new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable th) {
                    // Passing the error to onLoadMoreComplete ends the load-more as failed;
                    // LoadMoreApplicantsCallback ends it with null on success.
                    onLoadMoreComplete(th);
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("groupId");
        throw null;
    }

    /**
     * A null cursor asks for the first page. Unlike fetchNextPage, a failure here goes to
     * LoadGroupSongErrorCallback, which resets the refresh and footer indicators instead of the
     * load-more state.
     */
    @Override
    public void loadData() {
        GroupView2 groupView2 = this.repository;
        String str2 = this.groupId;
        if (str2 != null) {
            LoadGroupSongsCallback onSuccess = new LoadGroupSongsCallback(this);
            LoadGroupSongErrorCallback onError = new LoadGroupSongErrorCallback(this);
            groupView2.loadGroupSongs(str2, null, onSuccess, onError);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("groupId");
        throw null;
    }

    @Override
    public void start() {
        super.start();
        // LoadGroupSongsCallback sets loading to true after a successful first load, so later
        // start calls keep the shown list instead of fetching it again.
        if (!this.loading) {
            loadData();
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        String str;
        if (bundle == null) {
            str = null;
        } else {
            str = bundle.getString("xGroup");
        }
        // A missing bundle and a missing key both end as an empty id. Later requests then run with
        // an empty group id instead of throwing.
        if (str == null) {
            str = "";
        }
        this.groupId = str;
    }

    /**
     * Success callback for removeItem; it removes the row matching the user id captured when the
     * request was made.
     */
    public static final class RemoveApplicantCallback extends Lambda<Unit> implements Function0<Unit> {

        public final GroupApplicantPresenterImpl presenter;
        public final String userId;

        public RemoveApplicantCallback(GroupApplicantPresenterImpl presenter, String userId) {
            super(0);
            this.presenter = presenter;
            this.userId = userId;
        }

        @Override
        public Unit invoke() {
            this.presenter.getView().remove(this.userId);
            return Unit.INSTANCE;
        }
    }

    /**
     * Success callback for addItem; it has the same effect as RemoveApplicantCallback.
     */
    public static final class RejectApplicantCallback extends Lambda<Unit> implements Function0<Unit> {

        public final GroupApplicantPresenterImpl presenter;
        public final String userId;

        public RejectApplicantCallback(GroupApplicantPresenterImpl presenter, String userId) {
            super(0);
            this.presenter = presenter;
            this.userId = userId;
        }

        @Override
        public Unit invoke() {
            this.presenter.getView().remove(this.userId);
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles a failed first-page load. Both indicators are turned off before onLoadFinished
     * receives the error, and applicants keeps its earlier content.
     */
    public static final class LoadGroupSongErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

        public final GroupApplicantPresenterImpl presenter;

        public LoadGroupSongErrorCallback(GroupApplicantPresenterImpl presenter) {
            super(1);
            this.presenter = presenter;
        }

        @Override
        public Unit invoke(Throwable th) {
            Throwable th2 = th;
            Intrinsics.checkNotNullParameter(th2, "e");
            ItemListView itemListView = this.presenter.getView();
            itemListView.setRefreshing(false);
            itemListView.setLoadingFooter(false);
            itemListView.onLoadFinished(th2);
            return Unit.INSTANCE;
        }
    }

    public static final class LoadGroupSongsCallback extends Lambda<Unit> implements Function1<PagedList<UserBase>, Unit> {

        public final GroupApplicantPresenterImpl presenter;

        public LoadGroupSongsCallback(GroupApplicantPresenterImpl presenter) {
            super(1);
            this.presenter = presenter;
        }

        @Override
        public Unit invoke(PagedList<UserBase> pagedList) {
            PagedList<UserBase> pagedList2 = pagedList;
            Intrinsics.checkNotNullParameter(pagedList2, "result");
            GroupApplicantPresenterImpl groupApplicantPresenterImpl = this.presenter;
            // Once this is set, start skips loadData from now on.
            groupApplicantPresenterImpl.loading = true;
            groupApplicantPresenterImpl.applicants = pagedList2;
            ItemListView itemListView = groupApplicantPresenterImpl.getView();
            itemListView.setRefreshing(false);
            itemListView.setLoadingFooter(false);
            // The footer is cleared first and then set from hasMore, so it stays visible only when
            // another page is reported.
            itemListView.setLoadingFooter(pagedList2.getHasMore());
            // An empty page shows the no-data state instead of an empty list.
            if (pagedList2.isEmpty()) {
                itemListView.showNoData();
            } else {
                itemListView.showItems(pagedList2.getItems());
            }
            return Unit.INSTANCE;
        }
    }

    public static final class LoadMoreApplicantsCallback extends Lambda<Unit> implements Function1<PagedList<UserBase>, Unit> {

        public final GroupApplicantPresenterImpl presenter;

        public LoadMoreApplicantsCallback(GroupApplicantPresenterImpl presenter) {
            super(1);
            this.presenter = presenter;
        }

        @Override
        public Unit invoke(PagedList<UserBase> pagedList) {
            PagedList<UserBase> pagedList2 = pagedList;
            Intrinsics.checkNotNullParameter(pagedList2, "result");
            // The new page is appended so that the next fetchNextPage continues from its cursor.
            this.presenter.applicants.append(pagedList2);
            ItemListView itemListView = this.presenter.getView();
            LoadMorePresenterImpl loadMorePresenterImpl = this.presenter;
            loadMorePresenterImpl.onLoadMoreComplete(null);
            // The footer stays only if this page has items and more pages follow. For example, an
            // empty page with hasMore true still hides it.
            itemListView.setLoadingFooter(!pagedList2.isEmpty() && pagedList2.getHasMore());
            // updateItems receives only this page's items, not the whole list.
            itemListView.updateItems(pagedList2.getItems());
            return Unit.INSTANCE;
        }
    }
}
