package com.garrato.karaoke.ui.activity;

import androidx.fragment.app.s0_2;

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
        return ComparatorUtils.compare(i2, s0_2.a(i1, "i1", i2, "i2"));
    }

    public RecordDiffCallback() {
        super(2);
    }
}
