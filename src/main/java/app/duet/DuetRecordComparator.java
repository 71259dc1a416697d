package app.duet;

import androidx.fragment.app.s0_2;

import app.model2.KaraokeRecord;
import app.util.collection.ComparatorUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument ordering that updateRecords uses to merge a new page into the loaded records. One
 * shared INSTANCE is used.
 */
public final class DuetRecordComparator extends Lambda<Integer> implements Function2<KaraokeRecord, KaraokeRecord, Integer> {
    public static final DuetRecordComparator INSTANCE = new DuetRecordComparator();

    public DuetRecordComparator() {
        super(2);
    }

    @Override
    public Integer invoke(KaraokeRecord i1, KaraokeRecord i2) {
        return Integer.valueOf(ComparatorUtils.compare(i2, s0_2.a(i1, "i1", i2, "i2")));
    }
}
