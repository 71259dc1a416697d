/*
 * A Function0 asks the FeedFollowingFragment's presenter to download one KaraokeRecord, using the
 * record's id. The fragment and the record are fixed at construction.
 */
package com.garrato.karaoke.ui.fragment;

import app.model2.KaraokeRecord;
import app.presenter.ContentView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedFollowingDownloadAction extends Lambda implements Function0 {
    public final KaraokeRecord feed;
    public final FeedFollowingFragment fragment;

    @Override
    public final Object invoke() {
        ContentView presenter = this.fragment.getPresenter();
        String recordId = this.feed.getRecordId();
        Intrinsics.checkNotNull(recordId);
        // checkNotNull throws first if the record has no id, so a null id never reaches the
        // presenter.
        presenter.requestDownload(recordId);
        return Unit.INSTANCE;
    }

    public FeedFollowingDownloadAction(FeedFollowingFragment feedFollowingFragment, KaraokeRecord record) {
        super(0);
        this.feed = record;
        this.fragment = feedFollowingFragment;
    }
}
