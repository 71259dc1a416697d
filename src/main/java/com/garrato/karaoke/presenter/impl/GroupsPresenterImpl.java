/*
 * Presents a paged list of groups: a first page can be restored from a Bundle, and otherwise a
 * full reload is requested from the repository. setExtras must run before start for the restored
 * path, because it stores the page and clears initPending so that start shows the page without
 * loading. Further pages are requested with firstPage's load-more info, and each result is merged
 * back into firstPage. Four inner callbacks carry repository results to the view and update the
 * inherited loading flag. stop clears the repository before the superclass stops.
 */
package com.garrato.karaoke.presenter.impl;

import android.os.Bundle;

import app.callback2.ItemListCallback;

import app.model.list.PagedList;

import app.model2.Group2;

import app.presenter.PlayerView2;

import app.social.GroupPresenterImpl2;

import app.view.GroupView2;

public final class GroupsPresenterImpl extends LoadMorePresenterImpl<ItemListCallback> implements PlayerView2 {

    public final GroupView2 repository;
    /**
     * Starts true. setExtras sets it false when a saved page exists, and start sets it back to
     * true after showing that page once.
     */
    public boolean initPending;
    /**
     * Set only by setExtras. start, fetchNextPage and LoadMoreSuccessCallback each throw an
     * uninitialized-property exception while it is still null.
     */
    public PagedList<Group2> firstPage;

    public GroupsPresenterImpl(GroupPresenterImpl2 repository) {
        this.repository = repository;
        this.initPending = true;
    }

    @Override
    public final void setExtras(Bundle extra) {
        if (extra != null) {
            // A null Bundle or a missing "xData" entry leaves every field unchanged.
            final PagedList<Group2> savedPage = extra.getParcelable("xData");
            if (savedPage != null) {
                firstPage = savedPage;
                // With loading true, ReloadErrorCallback no longer reports a failed reload to the
                // view.
                loading = true;
                initPending = false;
            }
        }
    }

    @Override
    public final void start() {
        super.start();
        // Three cases are checked in order: a restored page not yet shown, then loading false,
        // where only the keyboard is hidden, and otherwise a reload. For example, after setExtras
        // and two starts, the first start shows the saved page and the second calls loadData,
        // because loading is still true.
        if (!initPending) {
            // The first page came in through setExtras, so it is shown without loading
            initPending = true;
            if (firstPage == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("firstPage");
                throw null;
            }
            getView().showGroupList(firstPage.getItems());
            getView().setLoadingFooter(firstPage.getHasMore());
        } else if (!loading) {
            hideKeyboard();
        } else {
            loadData();
        }
    }

    @Override
    public final void loadData() {
        // The result of this reload goes only to the two reload callbacks, never to the load-more
        // callbacks.
        repository.loadGroupCover(null, new ReloadSuccessCallback(), new ReloadErrorCallback());
    }

    @Override
    public final void fetchNextPage() {
        final GroupView2 repository = this.repository;
        final PagedList<Group2> firstPage = this.firstPage;
        if (firstPage == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("firstPage");
            throw null;
        }
        // The next page is requested with the load-more info held by firstPage, so that object
        // must reflect the pages already merged.
        repository.loadGroupPosts(firstPage.getLoadMoreInfo(),
                new LoadMoreSuccessCallback(), new LoadMoreErrorCallback());
    }

    @Override
    public final void stop() {
        // The repository is cleared before the superclass stops.
        repository.onCleared();
        super.stop();
    }

    private final class LoadMoreSuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        LoadMoreSuccessCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            final PagedList<Group2> samePage = (PagedList<Group2>) object;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(samePage, "result");
            // A null argument marks the load-more as finished without error, while
            // LoadMoreErrorCallback passes the Throwable instead.
            onLoadMoreComplete(null);
            final PagedList<Group2> firstPage = GroupsPresenterImpl.this.firstPage;
            if (firstPage == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("firstPage");
                throw null;
            }
            // The new page is merged into firstPage, with GroupIdEquality as the comparison, so
            // the next fetchNextPage reads the updated load-more info.
            firstPage.update(samePage, GroupIdEquality.INSTANCE);
            // Only the new page's items are appended, not the merged list.
            GroupsPresenterImpl.this.getView().appendGroups(samePage.getItems());
            // The footer follows the new page, so a page with hasMore false hides it.
            GroupsPresenterImpl.this.getView().setLoadingFooter(samePage.getHasMore());
            return kotlin.Unit.INSTANCE;
        }
    }

    private final class LoadMoreErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        LoadMoreErrorCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            final Throwable t = (Throwable) object;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "e");
            onLoadMoreComplete(t);
            return kotlin.Unit.INSTANCE;
        }
    }

    private final class ReloadSuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        ReloadSuccessCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            final PagedList<Group2>[] groupData = (PagedList<Group2>[]) object;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupData, "result");
            // loading becomes true here, which makes start reload on its next call and silences
            // later reload errors.
            loading = true;
            getView().setLoading(false);
            getView().showGroups(groupData);
            // The footer is turned off after every reload, whatever the returned pages contain.
            getView().setLoadingFooter(false);
            return kotlin.Unit.INSTANCE;
        }
    }

    private final class ReloadErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        ReloadErrorCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            final Throwable t = (Throwable) object;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "e");
            // The spinner is hidden on every failure, but the error reaches onLoadFinished only
            // while loading is false, that is, when no saved page and no successful reload has set
            // it.
            getView().setLoading(false);
            if (!loading)
                getView().onLoadFinished(t);
            return kotlin.Unit.INSTANCE;
        }
    }
}
