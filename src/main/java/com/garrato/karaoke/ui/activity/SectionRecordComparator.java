/*
 * A two-argument function that RisingStarsActivity.showSection passes to the paged list's update;
 * it compares two karaoke records through ComparatorUtils.compare with the arguments swapped.
 */
package com.garrato.karaoke.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import app.util.ComparatorUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.model2.KaraokeRecord;

public final class SectionRecordComparator extends Lambda implements Function2 {
    /**
     * Shared single instance; the function keeps no state.
     */
    public static final SectionRecordComparator INSTANCE = new SectionRecordComparator();

    public SectionRecordComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object i1, Object i2) {
        // Any argument that is not a KaraokeRecord fails here with a ClassCastException.
        KaraokeRecord first = (KaraokeRecord) i1;
        KaraokeRecord second = (KaraokeRecord) i2;
        // Both named arguments are checked for null; the second record goes first, followed by
        // the first.
        Intrinsics.checkNotNullParameter(first, "i1");
        Intrinsics.checkNotNullParameter(second, "i2");
        return ComparatorUtils.compare(second, first);
    }
}
