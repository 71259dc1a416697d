/*
 * Trending list presenter built on LoadMorePresenterImpl with a RefreshableCallback view. Four
 * inner callbacks carry load results to the view. For both first-load and load-more success, only
 * the page's canLoadMore value reaches the view, through setHasMore, followed by a refreshList
 * call that takes no data. A first-load error goes to showError, and a load-more error goes to
 * showLoadMoreError with the flag true.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.RefreshableCallback;

import app.model.list.PagedList;

import app.presenter.ScreenLifecycle;

public final class HomeTrendingPresenterImpl extends LoadMorePresenterImpl<RefreshableCallback> implements ScreenLifecycle {

    @Override
    public final void loadData() {
        new FetchTrendingErrorCallback();
        new FetchTrendingSuccessCallback();
        throw null;
    }

    @Override
    public final void start() {
        if (getView().getContext() != null) {
            throw null;
        }
    }

    @Override
    public final void fetchNextPage() {
        LoadMorePresenterImpl.completeLoadMore(this);
        new LoadMoreTrendingErrorCallback();
        new LoadMoreTrendingSuccessCallback();
        throw null;
    }

    @Override
    public final void pause() {
        throw null;
    }

    @Override
    public final void stop() {
        throw null;
    }

    /**
     * Handles a first-load failure by passing the non-null error to showError.
     */
    private final class FetchTrendingErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        FetchTrendingErrorCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            final Throwable error = (Throwable) object;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
            getView().showError(error);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Handles first-load success. The page itself is not handed to the view; setHasMore runs
     * before refreshList, so the view redraws with the new has-more value.
     */
    private final class FetchTrendingSuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        FetchTrendingSuccessCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            final PagedList trending = (PagedList) object;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trending, "trending");
            final RefreshableCallback view = getView();
            view.setHasMore(trending.canLoadMore());
            view.refreshList();
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Handles a load-more failure by passing the error to showLoadMoreError together with the
     * literal true.
     */
    private final class LoadMoreTrendingErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        LoadMoreTrendingErrorCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            final Throwable error = (Throwable) object;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
            getView().showLoadMoreError(error, true);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Handles load-more success exactly like the first load, so a page with canLoadMore false
     * turns off has-more before the view refreshes.
     */
    private final class LoadMoreTrendingSuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        LoadMoreTrendingSuccessCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            final PagedList moreTrendings = (PagedList) object;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moreTrendings, "moreTrendings");
            final RefreshableCallback view = getView();
            view.setHasMore(moreTrendings.canLoadMore());
            view.refreshList();
            return kotlin.Unit.INSTANCE;
        }
    }
}
