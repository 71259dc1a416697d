/*
 * Singleton comparison over two KaraokeRecord values that delegates to ComparatorUtils.compare
 * with the arguments swapped, so it yields that ordering reversed.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.jvm.internal.Intrinsics;

import app.model2.KaraokeRecord;
import app.util.ComparatorUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentPairComparator extends Lambda implements Function2 {
    public static final ContentPairComparator INSTANCE = new ContentPairComparator();

    public ContentPairComparator() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        KaraokeRecord karaokeRecord = (KaraokeRecord) obj;
        KaraokeRecord karaokeRecord2 = (KaraokeRecord) obj2;
        Intrinsics.checkNotNullParameter(karaokeRecord, "a");
        Intrinsics.checkNotNullParameter(karaokeRecord2, "b");
        // b is passed first; passing (a, b) instead would flip the sort direction for every caller
        // of this comparator.
        return ComparatorUtils.compare(karaokeRecord2, karaokeRecord);
    }
}
