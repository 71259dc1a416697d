/*
 * Handles a successful following-feed page. On a first page it clears the presenter's
 * pendingRecords, marks as followed each record whose singer has the current user id, then passes
 * the page and break slot to view3. It shares pendingRecords, repository2 and view3 with the
 * FeedFollowingPresenterImpl it was built for.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.ConfirmCallback;

import app.model2.KaraokeRecord;
import app.model2.UserProfile2;

import app.model.list.BreakSlotData;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowingResultHandler extends Lambda<Unit> implements Function2<PagedList, BreakSlotData, Unit> {

    public final LoadMoreInfo loadMoreInfo;

    public final FeedFollowingPresenterImpl presenter;

    @Override
    public final Unit invoke(final PagedList following, final BreakSlotData breakSlot) {
        Intrinsics.checkNotNullParameter(following, "following");
        // a first page replaces what was loaded before
        if (loadMoreInfo == null) {
            presenter.pendingRecords.clear();
        }
        final String userId = presenter.repository2.getUserId();
        for (final Object record : following.getItems()) {
            final UserProfile2 singer = ((KaraokeRecord) record).getSinger();
            // Example: with current user id "u1", a record sung by "u1" gets setFollowing(true),
            // while a record with no singer or another singer is left unchanged. areEqual also
            // counts two null ids as equal.
            if (singer != null && Intrinsics.areEqual(singer.getUserId(), userId)) {
                singer.setFollowing(true);
            }
        }
        // The exception thrown when view3 is unset is caught here as well, so the handler returns
        // Unit even without an attached view.
        try {
            final ConfirmCallback view3 = presenter.view3;
            if (view3 == null) {
                final String s = "view";
                Intrinsics.throwUninitializedPropertyAccessException(s);
            }
            view3.onRecordsConfirmed(following, breakSlot);
        } catch (Exception ignored) {
            // failures while showing the result are ignored
        }

        return Unit.INSTANCE;
    }

    public FollowingResultHandler(final LoadMoreInfo loadMoreInfo, final FeedFollowingPresenterImpl presenter) {
        super(2);
        this.loadMoreInfo = loadMoreInfo;
        this.presenter = presenter;
    }
}
