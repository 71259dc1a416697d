/*
 * Orders two KaraokeRecord values for the record chart's page merge by calling
 * ComparatorUtils.compare with its arguments swapped.
 */
package com.garrato.karaoke.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import app.util.ComparatorUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.model2.KaraokeRecord;

public final class RecordIdComparator extends Lambda implements Function2 {
    public static final RecordIdComparator INSTANCE = new RecordIdComparator();

    public RecordIdComparator() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        KaraokeRecord karaokeRecord3 = (KaraokeRecord) o;
        KaraokeRecord karaokeRecord4 = (KaraokeRecord) o1;
        Intrinsics.checkNotNullParameter(karaokeRecord3, "i1");
        Intrinsics.checkNotNullParameter(karaokeRecord4, "i2");
        // The second argument is passed first, so the result is the reverse of
        // ComparatorUtils.compare(first, second).
        return ComparatorUtils.compare(karaokeRecord4, karaokeRecord3);
    }
}
