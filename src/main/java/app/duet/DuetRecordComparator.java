package app.duet;

import androidx.fragment.app.s0_2;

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
        return ComparatorUtils.compare(i2, s0_2.a(i1, "i1", i2, "i2"));
    }
}
