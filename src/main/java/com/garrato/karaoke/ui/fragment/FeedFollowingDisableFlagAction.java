/*
 * A zero-argument function holds only the FeedAdapter it was built with and returns Unit after its
 * single write.
 */
package com.garrato.karaoke.ui.fragment;

import app.ui.adapter.FeedAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Clears the playlist's dialog-showing flag when the sheet closes.
 */
public final class FeedFollowingDisableFlagAction extends Lambda implements Function0 {
    public final FeedAdapter holder;

    @Override
    public final Object invoke() {
        // The write goes straight to the shared field. If playlistCallback is null, a
        // NullPointerException is thrown.
        this.holder.playlistCallback.isDialogShowing = false;
        return Unit.INSTANCE;
    }

    public FeedFollowingDisableFlagAction(FeedAdapter feedAdapter) {
        super(0);
        this.holder = feedAdapter;
    }
}
