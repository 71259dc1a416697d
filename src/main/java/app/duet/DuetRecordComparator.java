package app.duet;

import kotlin.jvm.internal.Intrinsics;

import app.model2.KaraokeRecord;
import app.util.ComparatorUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument same-record test that updateRecords uses to merge a new page into the loaded records. One
 * shared INSTANCE is used.
 */
public final class DuetRecordComparator extends Lambda<Boolean> implements Function2<KaraokeRecord, KaraokeRecord, Boolean> {
    public static final DuetRecordComparator INSTANCE = new DuetRecordComparator();

    public DuetRecordComparator() {
        super(2);
    }

    @Override
    public Boolean invoke(KaraokeRecord i1, KaraokeRecord i2) {
        Intrinsics.checkNotNullParameter(i1, "i1");
        Intrinsics.checkNotNullParameter(i2, "i2");
        return ComparatorUtils.compare(i2, i1);
    }
}
