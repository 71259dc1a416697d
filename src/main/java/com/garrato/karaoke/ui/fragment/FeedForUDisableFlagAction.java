package com.garrato.karaoke.ui.fragment;

import app.ui.adapter.FeedAdapter;

import kotlin.Unit;

import qi.a_2;

import ri.j_2;

/**
 * Turns off the adapter's playlistCallback. Nothing here turns it back on, and repeated calls
 * change nothing more.
 */
public final class FeedForUDisableFlagAction extends j_2 implements a_2 {
    public final FeedAdapter holder;

    @Override
    public final Object a() {
        this.holder.playlistCallback.enabled = false;
        return Unit.INSTANCE;
    }

    public FeedForUDisableFlagAction(FeedAdapter feedAdapter) {
        super(0);
        this.holder = feedAdapter;
    }
}
