/*
 * Loads a paged list of karaoke records of one type and moves the view between first-load, empty,
 * error and load-more states. setExtras should run before loadData, because the type read from the
 * bundle is used by both requests. If it does not, the int field stays 0. loadData stores the
 * first page in records. fetchNextPage reads its continuation info from that stored list and
 * merges each later page into it, so it must follow a successful loadData. Both paths report
 * failures to the view rather than throwing.
 */
package com.garrato.karaoke.presenter.impl;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback2.TagCallback;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.presenter.MediaView;
import app.social.GroupPresenterImpl2;
import app.view.GroupView2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A presenter that obtains the records and renew them as required.
 */
public final class RecordSelectionPresenterImpl extends LoadMorePresenterImpl<TagCallback> implements MediaView {
    public final GroupView2 repository;
    public int recordType;
    public PagedList<KaraokeRecord> records;

    public RecordSelectionPresenterImpl(@NonNull final GroupPresenterImpl2 repository) {
        this.repository = repository;
    }

    @Override
    public final void start() {
        super.start();

        // The keyboard is hidden only while the inherited loading flag is false. Once a first page
        // arrives, the success handler sets the flag to true and later starts leave the keyboard
        // alone.
        if (!loading) {
            hideKeyboard();
        }
    }

    @Override
    public final void loadData() {
        repository.loadGroupList(recordType, null, /*successHandler=*/ new Function1<PagedList<KaraokeRecord>, Unit>() {
            @Override
            public Unit invoke(PagedList<KaraokeRecord> result) {
                // The first page replaces any list already held, so a reload discards the pages
                // that fetchNextPage merged.
                final PagedList<KaraokeRecord> pagedList = records = result;
                loading = true;

                getView().showLoading(false/* loading */);
                getView().setLoadMoreEnabled(pagedList.getHasMore());

                // A page that reports more to come is shown even when it has no items. Only an
                // empty final page shows the empty state.
                if (pagedList.getHasMore() || !pagedList.isEmpty()) {
                    getView().showItems(pagedList.getItems());
                } else {
                    getView().showEmpty();
                }

                return Unit.INSTANCE;
            }
        }, /*errorHandler=*/ new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                getView().showLoading(false/* loading */);
                getView().showError(throwable);

                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void fetchNextPage() {
        // The stored list's continuation info is passed so the repository returns the page after
        // the last one merged.
        repository.loadGroupList(recordType, records.getLoadMoreInfo(), /*successHandler=*/ new Function1<PagedList<KaraokeRecord>, Unit>() {
            @Override
            public Unit invoke(PagedList<KaraokeRecord> result) {
                final PagedList<KaraokeRecord> pagedList = result;

                // The new page is merged into the stored list before the view hears about it, so
                // the next fetch continues from the merged state.
                records.update(pagedList, ContentPairComparator.INSTANCE);
                onLoadMoreComplete(/*e=*/ null);

                // Load-more stays on only when more pages exist and this page had items. For
                // example, hasMore true with zero items still stops paging.
                getView().setLoadMoreEnabled(pagedList.getHasMore() && !pagedList.isEmpty());
                getView().appendItems(pagedList.getItems());

                return Unit.INSTANCE;
            }
        }, /*errorHandler=*/ new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                onLoadMoreComplete(throwable);

                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void setExtras(@Nullable final Bundle extras) {
        if (extras != null) {
            // A missing key gives 0 from getInt. A null bundle keeps the previous type.
            recordType = extras.getInt("xType");
        }
    }
}
