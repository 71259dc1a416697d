/*
 * A single-argument function takes an elapsed value and, once it reaches the fragment's
 * suggestPopupDelay, asks the presenter for a suggest popup for the stored record. It returns
 * whether the threshold was reached.
 */
package com.garrato.karaoke.ui.fragment;

import app.model2.KaraokeRecord;
import app.presenter.ContentView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedFollowingSuggestPopupAction extends Lambda implements Function1 {
    public final KaraokeRecord feed;
    public final FeedFollowingFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The comparison is inclusive. With a delay of 5000, an input of 4999 gives false and 5000
        // gives true. Nothing here prevents repeats: every call at or past the threshold requests
        // again.
        boolean reached = ((Number) obj).longValue() >= this.fragment.suggestPopupDelay;
        if (reached) {
            ContentView presenter = this.fragment.getPresenter();
            String recordId = this.feed.getRecordId();
            Intrinsics.checkNotNull(recordId);
            presenter.getSuggestPopup(recordId);
        }
        return reached;
    }

    public FeedFollowingSuggestPopupAction(FeedFollowingFragment feedFollowingFragment, KaraokeRecord record) {
        super(1);
        this.fragment = feedFollowingFragment;
        this.feed = record;
    }
}
