/*
 * Genre list presenter built on LoadMorePresenterImpl with a ThumbnailCallback view. Four inner
 * callbacks carry load results to the view. Both first-load success and load-more success set
 * has-more from the page's canLoadMore and then pass the page to showGenres. A first-load error
 * goes to showError, and a load-more error goes to showLoadMoreError with the flag true.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.ThumbnailCallback;

import app.model.list.PagedList;

import app.presenter.HomeView;

public final class HomeGenrePresenterImpl extends LoadMorePresenterImpl<ThumbnailCallback> implements HomeView {

    @Override
    public final void loadData() {
        new FetchGenresErrorCallback();
        new FetchGenresSuccessCallback();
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
        new LoadMoreGenresErrorCallback();
        new LoadMoreGenresSuccessCallback();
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
     * Handles a first-load failure; the error reaches showError only after the non-null check.
     */
    private final class FetchGenresErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        FetchGenresErrorCallback() {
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
     * Handles first-load success. setHasMore runs before showGenres, so the view already holds the
     * new has-more value when it receives the page.
     */
    private final class FetchGenresSuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        FetchGenresSuccessCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            final PagedList genreData = (PagedList) object;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(genreData, "genreData");
            final ThumbnailCallback view = getView();
            view.setHasMore(genreData.canLoadMore());
            view.showGenres(genreData);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Handles a load-more failure by passing the error to showLoadMoreError together with the
     * literal true.
     */
    private final class LoadMoreGenresErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        LoadMoreGenresErrorCallback() {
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
     * Handles load-more success the same way as the first load: showGenres receives only the new
     * page, not a merged list.
     */
    private final class LoadMoreGenresSuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        LoadMoreGenresSuccessCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            final PagedList moreGenreData = (PagedList) object;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moreGenreData, "moreGenreData");
            final ThumbnailCallback view = getView();
            view.setHasMore(moreGenreData.canLoadMore());
            view.showGenres(moreGenreData);
            return kotlin.Unit.INSTANCE;
        }
    }
}
