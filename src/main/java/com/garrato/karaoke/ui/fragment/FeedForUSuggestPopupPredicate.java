/*
 * A single-argument predicate takes an elapsed value. Once that value reaches the fragment's
 * suggestPopupDelay while the adapter is not busy, it requests a suggest popup for the stored
 * record, and it returns whether it did so.
 */
package com.garrato.karaoke.ui.fragment;

import app.model2.KaraokeRecord;
import app.presenter.ContentView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedForUSuggestPopupPredicate extends Lambda implements Function1 {
    public final KaraokeRecord feed;
    public final FeedForUFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The comparison is inclusive and short-circuits. With a delay of 5000, 5000 and an idle
        // adapter give true, and any smaller input skips the isBusy call.
        boolean reached = ((Number) obj).longValue() >= this.fragment.suggestPopupDelay && !this.fragment.getAdapter().isBusy();
        if (reached) {
            ContentView presenter = this.fragment.getPresenter();
            String recordId = this.feed.getRecordId();
            Intrinsics.checkNotNull(recordId);
            presenter.getSuggestPopup(recordId);
        }
        return reached;
    }

    public FeedForUSuggestPopupPredicate(FeedForUFragment feedForUFragment, KaraokeRecord record) {
        super(1);
        this.fragment = feedForUFragment;
        this.feed = record;
    }
}
