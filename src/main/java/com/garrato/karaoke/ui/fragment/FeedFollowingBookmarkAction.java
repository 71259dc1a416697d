/*
 * A Function0 asks the FeedFollowingFragment's presenter to flip the bookmark state of one
 * KaraokeRecord and then logs a tap event. It keeps the fragment and the record from construction
 * and reads them only when invoked.
 */
package com.garrato.karaoke.ui.fragment;

import app.model2.KaraokeRecord;
import app.presenter.ContentView;
import app.stats.EventTracker;
import app.view.NotificationSettingsView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedFollowingBookmarkAction extends Lambda implements Function0 {
    public final KaraokeRecord feed;
    public final FeedFollowingFragment fragment;

    @Override
    public final Object invoke() {
        ContentView presenter = this.fragment.getPresenter();
        String recordId = this.feed.getRecordId();
        Intrinsics.checkNotNull(recordId);
        // The negation of isBookmarked is passed, so a bookmarked record asks for removal and an
        // unbookmarked one asks to be added. A null record id makes checkNotNull throw before this
        // call.
        presenter.load(recordId, !this.feed.isBookmarked(), true);
        NotificationSettingsView analytics = EventTracker.analytics;
        EventTracker.logEvent("feed_bs_bookmark_tap");
        return Unit.INSTANCE;
    }

    public FeedFollowingBookmarkAction(FeedFollowingFragment feedFollowingFragment, KaraokeRecord record) {
        super(0);
        this.feed = record;
        this.fragment = feedFollowingFragment;
    }
}
