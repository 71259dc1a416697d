/*
 * Adds a single-flight load-more step to LoadingPresenterImpl: refreshState starts fetchNextPage
 * only when no load is running, and the subclass ends it with onLoadMoreComplete or
 * completeLoadMore. A failure is kept and shown until the next refreshState clears it, and start
 * retries a load that was running or had failed.
 */
package com.garrato.karaoke.presenter.impl;

import app.presenter.SharedView;

import app.callback2.BaseCallback;

public abstract class LoadMorePresenterImpl<V extends BaseCallback> extends LoadingPresenterImpl<V> implements SharedView {
    /**
     * True from refreshState until onLoadMoreComplete; while it is set, further refreshState calls
     * are dropped.
     */
    public boolean isLoadingMore;
    public Throwable loadMoreError;

    // Ends a load-more request without an error.
    public static void completeLoadMore(LoadMorePresenterImpl impl) {
        impl.onLoadMoreComplete(null);
    }

    public final void onLoadMoreComplete(Throwable error) {
        isLoadingMore = false;
        // A null error keeps any earlier loadMoreError; only refreshState clears it.
        if (error != null) {
            this.loadMoreError = error;
            getView().setError(error, true);
        }
    }

    public abstract void fetchNextPage();

    @Override
    public final void refreshState() {
        if (!isLoadingMore) {
            isLoadingMore = true;
            if (loadMoreError != null) {
                loadMoreError = null;
                BaseCallback.Defaults.setError(getView(), null);
            }
            fetchNextPage();
        }
    }

    @Override
    public void start() {
        super.start();
        // Resume a load-more request that was running or failed before
        if (isLoadingMore || loadMoreError != null) {
            // Cleared first so the guard in refreshState does not drop the retry.
            isLoadingMore = false;
            refreshState();
        }
    }

    @Override
    public void stop() {
        getView().setLoadingFooter(false);
        super.stop();
    }
}
