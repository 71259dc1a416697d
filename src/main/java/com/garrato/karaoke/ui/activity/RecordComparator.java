/*
 * Compares two KaraokeRecord values by passing them to ComparatorUtils.compare in swapped order,
 * so any list it sorts comes out in the reverse of that helper's order; RecordListActivity passes
 * INSTANCE when it merges a loaded section.
 */
package com.garrato.karaoke.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import app.util.ComparatorUtils;

import app.model2.KaraokeRecord;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class RecordComparator extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        KaraokeRecord firstRecord = (KaraokeRecord) first;
        KaraokeRecord secondRecord = (KaraokeRecord) second;

        // Newer entries first: compares the second record against the first
        Intrinsics.checkNotNullParameter(firstRecord, "i1");
        Intrinsics.checkNotNullParameter(secondRecord, "i2");
        return ComparatorUtils.compare(secondRecord, firstRecord);
    }

    /**
     * The class holds no fields, so this one shared instance serves every caller.
     */
    public static final RecordComparator INSTANCE = new RecordComparator();

    public RecordComparator() {
        super(2);
    }
}
