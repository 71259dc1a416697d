/*
 * Single-argument predicate over KaraokeRecord that returns true when isPlayable() is false, so
 * passing it to removeAll keeps only playable records, as fetchItem does with a checked-out page.
 */
package com.garrato.karaoke.presenter.impl;

import app.model2.KaraokeRecord;

public final class PlayableFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PlayableFilter INSTANCE = new PlayableFilter();

    public PlayableFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        KaraokeRecord it = (KaraokeRecord) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(!it.isPlayable());
    }
}
