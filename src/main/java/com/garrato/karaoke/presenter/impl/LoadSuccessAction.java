/*
 * Success callback for ProfileWaitDuetPresenterImpl.loadData: it sets canRetry and loading to
 * true, stops the refresh spinner and picks one of three view outcomes from the page and its
 * has-more flag.
 */
package com.garrato.karaoke.presenter.impl;

import java.util.ArrayList;

import app.callback2.PlaybackQueueCallback;

public final class LoadSuccessAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ProfileWaitDuetPresenterImpl presenter;

    public LoadSuccessAction(ProfileWaitDuetPresenterImpl profileWaitDuetPresenterImpl) {
        super(2);
        this.presenter = profileWaitDuetPresenterImpl;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ArrayList records = (ArrayList) p1;
        boolean hasMore = ((Boolean) p2).booleanValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(records, "records");
        this.presenter.canRetry = true;
        this.presenter.loading = true;
        // Empty final page: the empty state shows.
        if (records.isEmpty() && !hasMore) {
            this.presenter.getView().setRefreshing(false);
            this.presenter.getView().showEmptyState();
        } else if (records.isEmpty() && hasMore) {
            this.presenter.getView().setRefreshing(false);
            this.presenter.getView().setLoadingFooter(true);
            this.presenter.fetchNextPage();
        } else {
            this.presenter.getView().setRefreshing(false);
            this.presenter.getView().setLoadingFooter(hasMore);
            this.presenter.getView().showRecords(records, this.presenter.isFavorite());
        }
        return kotlin.Unit.INSTANCE;
    }
}
