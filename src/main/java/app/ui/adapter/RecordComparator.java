package app.ui.adapter;

import androidx.fragment.app.s0_2;
import app.util.ComparatorUtils;
import app.model2.KaraokeRecord;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Compares two records through ComparatorUtils.compare. The second record is passed first,
 * together with the result of s0_2.a on both records.
 */
public final class RecordComparator extends Lambda implements Function2 {
    public static final RecordComparator INSTANCE = new RecordComparator();

    public RecordComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KaraokeRecord karaokeRecord = (KaraokeRecord) obj;
        KaraokeRecord karaokeRecord2 = (KaraokeRecord) obj2;
        return ComparatorUtils.compare(karaokeRecord2, s0_2.a(karaokeRecord, "i1", karaokeRecord2, "i2"));
    }
}
