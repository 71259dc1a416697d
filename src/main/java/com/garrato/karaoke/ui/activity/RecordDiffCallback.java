package com.garrato.karaoke.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import app.util.ComparatorUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.model2.KaraokeRecord;

/**
 * Identity check for record merges in onMoreRecordsLoaded, which decides whether a new item
 * matches an existing one through ComparatorUtils.compare.
 */
public final class RecordDiffCallback extends Lambda implements Function2 {
    public static final RecordDiffCallback INSTANCE = new RecordDiffCallback();

    @Override
    public final Object invoke(Object o, Object o1) {
        KaraokeRecord i1 = (KaraokeRecord) o;
        KaraokeRecord i2 = (KaraokeRecord) o1;
        Intrinsics.checkNotNullParameter(i1, "i1");
        Intrinsics.checkNotNullParameter(i2, "i2");
        return ComparatorUtils.compare(i2, i1);
    }

    public RecordDiffCallback() {
        super(2);
    }
}
