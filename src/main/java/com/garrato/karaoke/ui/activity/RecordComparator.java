package com.garrato.karaoke.ui.activity;

import androidx.fragment.app.s0_2;

import app.util.ComparatorUtils;

import app.model2.KaraokeRecord;

import qi.p_2;

import ri.j_2;

/**
 * Ordering used when merging a loaded section into the adapter's list.
 */
public final class RecordComparator extends j_2 implements p_2 {
    @Override
    public final Object e(Object first, Object second) {
        KaraokeRecord firstRecord = (KaraokeRecord) first;
        KaraokeRecord secondRecord = (KaraokeRecord) second;

        // Newer entries first: compares the second record against the first
        return ComparatorUtils.compare(secondRecord, s0_2.a(firstRecord, "i1", secondRecord, "i2"));
    }

    /**
     * Holds no state, so this one shared instance serves every merge.
     */
    public static final RecordComparator INSTANCE = new RecordComparator();

    public RecordComparator() {
        super(2);
    }
}
