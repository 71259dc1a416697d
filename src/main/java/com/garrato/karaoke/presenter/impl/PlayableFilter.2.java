/*
 * Predicate for CollectionsKt.removeAll that returns true when a record's isPlayable() is false,
 * so removeAll drops unplayable records; its test matches UnplayableFilter's.
 */
package com.garrato.karaoke.presenter.impl;

import app.model2.KaraokeRecord;

public final class PlayableFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PlayableFilter INSTANCE = new PlayableFilter();

    public PlayableFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        KaraokeRecord it = (KaraokeRecord) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return !it.isPlayable();
    }
}
