/*
 * A single-argument predicate takes an elapsed value. Once that value reaches the fragment's
 * loadSimilarDelay while the adapter is idle, it calls removeMedia on the presenter for the stored
 * record and advances the fragment's similarRepeatIndex.
 */
package com.garrato.karaoke.ui.fragment;

import app.model2.KaraokeRecord;
import app.presenter.QueueView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedForUSuggestCountPredicate extends Lambda implements Function1 {
    public final KaraokeRecord feed;
    public final FeedForUFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // isBusy is only checked once the threshold is met. With a delay of 3000, an input of 3000
        // and an idle adapter give true, while a busy adapter gives false.
        boolean reached = ((Number) obj).longValue() >= this.fragment.loadSimilarDelay && !this.fragment.getAdapter().isBusy();
        if (reached) {
            QueueView presenter = this.fragment.getPresenter();
            String recordId = this.feed.getRecordId();
            Intrinsics.checkNotNull(recordId);
            presenter.removeMedia(recordId);
            // The counter is shared fragment state and goes up once for each true result.
            this.fragment.similarRepeatIndex++;
        }
        return reached;
    }

    public FeedForUSuggestCountPredicate(FeedForUFragment feedForUFragment, KaraokeRecord record) {
        super(1);
        this.fragment = feedForUFragment;
        this.feed = record;
    }
}
