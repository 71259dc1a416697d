/*
 * Two-argument function used when merging a new page of duet records into the full sheet's list.
 * It takes two non-null records and returns ComparatorUtils.compare with the second record passed
 * first.
 */
package app.duet;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.model2.KaraokeRecord;

import app.util.ComparatorUtils;

public final class RecordIdComparator extends Lambda implements Function2 {
    public static final RecordIdComparator INSTANCE = new RecordIdComparator();

    @Override
    public final Object invoke(Object first, Object second) {
        KaraokeRecord record1 = (KaraokeRecord) first;
        KaraokeRecord record2 = (KaraokeRecord) second;
        Intrinsics.checkNotNullParameter(record1, "i1");
        Intrinsics.checkNotNullParameter(record2, "i2");
        return ComparatorUtils.compare(record2, record1);
    }

    public RecordIdComparator() {
        super(2);
    }
}
