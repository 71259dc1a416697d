package com.garrato.karaoke.ui.fragment;

import app.ui.adapter.FeedAdapter;

import kotlin.Unit;

import qi.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Clears the playlist's dialog-showing flag when the sheet closes.
 */
public final class FeedFollowingDisableFlagAction extends Lambda implements a_2 {
    public final FeedAdapter holder;

    @Override
    public final Object a() {
        this.holder.playlistCallback.isDialogShowing = false;
        return Unit.INSTANCE;
    }

    public FeedFollowingDisableFlagAction(FeedAdapter feedAdapter) {
        super(0);
        this.holder = feedAdapter;
    }
}
