/*
 * A presenter for the karaoke records of one beat. The beat id comes in through showLoginError,
 * and pages from the repository callback arrive in observeSongs. There they accumulate in a
 * TrackingPagedList keyed by record id and merged with RecordComparator. fetchNextPage asks the
 * repository for the next page using that list's load-more info.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.SortCallback;

import app.model.list.BreakSlotList;
import app.model.list.PagedList;
import app.model.list.TrackingPagedList;

import app.model2.KaraokeRecord;

import app.presenter.OnboardingView;

import app.social.RecordsOfBeatRepo;

import app.view.ArticleView;

import kotlin.jvm.internal.Intrinsics;

import presenter.callbacks.BeatRecordsCallback;

public final class BeatRecordsPresenterImpl extends LoadMorePresenterImpl<SortCallback> implements OnboardingView {
    public final ArticleView repository;
    public TrackingPagedList<KaraokeRecord> records;
    public String beatId;

    public BeatRecordsPresenterImpl(RecordsOfBeatRepo recordsOfBeatRepo) {
        this.repository = recordsOfBeatRepo;
        recordsOfBeatRepo.recordsCallback = new BeatRecordsCallback(this);
    }

    @Override
    public final PagedList<KaraokeRecord> loadSongs(KaraokeRecord startRec) {
        // A null start record returns the whole list; otherwise the list is checked out from that
        // record, or null is returned if no page has arrived yet.
        return startRec == null ? this.records : (records != null ? records.checkout(startRec) : null);
    }

    @Override
    public final String getSessionToken() {
        String id = beatId;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("beatId");
            throw null;
        }
        return id;
    }

    @Override
    public final void showLoginError(String beatId) {
        // Despite its name, this only stores the beat id used for paging.
        this.beatId = beatId;
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void fetchNextPage() {
        PagedList page = records;
        // No request is made before the first page has created the list.
        if (page != null) {
            ArticleView repo = repository;
            String id = beatId;
            if (id != null) {
                repo.loadRecordsOfBeat(id, page.getLoadMoreInfo());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("beatId");
                throw null;
            }
        }
    }

    @Override
    public final void observeSongs(PagedList<KaraokeRecord> page) {
        BreakSlotList current = records;
        if (current == null) {
            // The first page builds the list keyed by RecordIdSelector, and later pages are merged
            // through update.
            TrackingPagedList list = new TrackingPagedList<>(RecordIdSelector.INSTANCE);
            if (page != null) {
                list.append(page);
            }
            records = list;
        } else if (page != null) {
            current.update(page, RecordComparator.INSTANCE);
        }
    }

    @Override
    public final void stop() {
        // The repository is cleared before the base stop runs.
        repository.onCleared();
        super.stop();
    }
}
