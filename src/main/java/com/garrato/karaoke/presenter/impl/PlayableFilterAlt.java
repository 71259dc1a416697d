/*
 * Behaves exactly like PlayableFilter, returning true for records whose isPlayable() is false;
 * fetchItem passes it to removeAll when it returns the whole member list, keeping only playable
 * records.
 */
package com.garrato.karaoke.presenter.impl;

import app.model2.KaraokeRecord;

public final class PlayableFilterAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PlayableFilterAlt INSTANCE = new PlayableFilterAlt();

    public PlayableFilterAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        KaraokeRecord it = (KaraokeRecord) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(!it.isPlayable());
    }
}
