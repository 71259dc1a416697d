/*
 * A stateless two-argument function that BeatRecordsPresenterImpl uses to merge a page into its
 * record list.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.jvm.internal.Intrinsics;

import app.util.ComparatorUtils;

import app.model2.KaraokeRecord;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-record check passed to update when a new page is merged. The answer comes from
 * ComparatorUtils.compare.
 */
public final class RecordComparator extends Lambda implements Function2 {
    /**
     * A shared singleton that holds no state.
     */
    public static final RecordComparator INSTANCE = new RecordComparator();

    public RecordComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        KaraokeRecord rec1 = (KaraokeRecord) o;
        KaraokeRecord rec2 = (KaraokeRecord) o1;
        Intrinsics.checkNotNullParameter(rec1, "rec1");
        Intrinsics.checkNotNullParameter(rec2, "rec2");
        // rec2 is passed before rec1, so the arguments reach ComparatorUtils.compare in the
        // reverse of the order invoke received them.
        return ComparatorUtils.compare(rec2, rec1);
    }
}
