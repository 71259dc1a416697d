package com.garrato.karaoke.ui.fragment;

import app.ui.adapter.FeedAdapter;

import kotlin.Unit;

import qi.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Clears the playlist's dialog-showing flag when the share sheet closes.
 */
public final class FeedForUDisableFlagAction extends Lambda implements a_2 {
    public final FeedAdapter holder;

    @Override
    public final Object a() {
        this.holder.playlistCallback.isDialogShowing = false;
        return Unit.INSTANCE;
    }

    public FeedForUDisableFlagAction(FeedAdapter feedAdapter) {
        super(0);
        this.holder = feedAdapter;
    }
}
