/*
 * Predicate for CollectionsKt.removeAll that returns true when a record's isPlayable() is false;
 * loadRecords uses it when no waitRecord is given, and its test matches PlayableFilter's.
 */
package com.garrato.karaoke.presenter.impl;

import app.model2.KaraokeRecord;

public final class UnplayableFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final UnplayableFilter INSTANCE = new UnplayableFilter();

    public UnplayableFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        KaraokeRecord it = (KaraokeRecord) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return !it.isPlayable();
    }
}
