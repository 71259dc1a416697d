/*
 * Success callback for the first user-mode page requested by loadData, receiving the records and a
 * hasMore flag. It marks the presenter as loading, which lets resume rerun loadData on a flagged
 * reload. It then picks one of three outcomes: an empty page with nothing more shows the empty
 * state; an empty page with more pending sets hasMore and calls fetchNextPage; otherwise it shows
 * the records and passes hasMore on.
 */
package com.garrato.karaoke.presenter.impl;

import java.util.ArrayList;

import app.callback2.FolderCallback;

public final class RecordsPageCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ProfileDuetARecordsPresenterImpl presenter;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ArrayList records = (ArrayList) obj;
        boolean hasMore = ((Boolean) obj2).booleanValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(records, "records");
        this.presenter.loading = true;
        if (records.isEmpty() && !hasMore) {
            this.presenter.getView().showLoading(false);
            this.presenter.getView().showEmpty();
        } else if (records.isEmpty() && hasMore) {
            this.presenter.getView().showLoading(false);
            this.presenter.getView().setHasMore(true);
            this.presenter.fetchNextPage();
        } else {
            this.presenter.getView().showLoading(false);
            this.presenter.getView().setHasMore(hasMore);
            this.presenter.getView().showRecords(records);
        }
        return kotlin.Unit.INSTANCE;
    }

    public RecordsPageCallback(ProfileDuetARecordsPresenterImpl profile_duet) {
        super(2);
        this.presenter = profile_duet;
    }
}
